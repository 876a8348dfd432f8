// Stand-in for the app's API server (which can't be had): the endpoints of the activity, challenge, spark and actor-game jobs (G, H, P).
package apiserver;

class ActivityRoutes extends Routes {
    @Override
    Object route(ApiServer s, ApiServer.Req r, String p, long me) {
        return null;
    }
}
