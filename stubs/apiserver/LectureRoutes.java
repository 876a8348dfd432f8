// Stand-in for the app's API server (which can't be had): the endpoints of the lecture and team-statistics jobs (I, Q, R).
package apiserver;

class LectureRoutes extends Routes {
    @Override
    Object route(ApiServer s, ApiServer.Req r, String p, long me) {
        return null;
    }
}
