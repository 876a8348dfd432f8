// Stand-in for the app's API server (which can't be had): the endpoints of the home, course, column and search jobs (B, C).
package apiserver;

class CourseRoutes extends Routes {
    @Override
    Object route(ApiServer s, ApiServer.Req r, String p, long me) {
        return null;
    }
}
