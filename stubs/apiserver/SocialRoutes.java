// Stand-in for the app's API server (which can't be had): the endpoints of the points, mall, order, moments and message jobs (J, L, M).
package apiserver;

class SocialRoutes extends Routes {
    @Override
    Object route(ApiServer s, ApiServer.Req r, String p, long me) {
        return null;
    }
}
