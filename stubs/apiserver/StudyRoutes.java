// Stand-in for the app's API server (which can't be had): the endpoints of the growing-300 and Q&A jobs (D, K).
package apiserver;

class StudyRoutes extends Routes {
    @Override
    Object route(ApiServer s, ApiServer.Req r, String p, long me) {
        return null;
    }
}
