// Stand-in for the app's API server (which can't be had): the spark (star fire) programme's endpoints (H).
package apiserver;

class SparkRoutes extends Routes {
    @Override
    Object route(ApiServer s, ApiServer.Req r, String p, long me) {
        return null;
    }
}
