// Stand-in for the app's API server (which can't be had): the endpoints of the customer and dream jobs (E, F).
package apiserver;

class CrmRoutes extends Routes {
    @Override
    Object route(ApiServer s, ApiServer.Req r, String p, long me) {
        return null;
    }
}
