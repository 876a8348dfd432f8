// Stand-in for the app's API server (which can't be had): the endpoints of the weight, system-event and scanning jobs (N, O, S).
package apiserver;

class WeightRoutes extends Routes {
    @Override
    Object route(ApiServer s, ApiServer.Req r, String p, long me) {
        return null;
    }
}
