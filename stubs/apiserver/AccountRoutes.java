// Stand-in for the app's API server (which can't be had): the endpoints of the account, profile and settings jobs (A).
package apiserver;

class AccountRoutes extends Routes {
    @Override
    Object route(ApiServer s, ApiServer.Req r, String p, long me) {
        return null;
    }
}
