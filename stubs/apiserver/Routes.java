// Stand-in for the app's API server (which can't be had): one group of jobs' endpoints.
package apiserver;

/** Answers the paths of one group of jobs for a request with a valid token, or null. */
abstract class Routes {
    /** me is the caller's client id, 0 for a visitor. */
    abstract Object route(ApiServer s, ApiServer.Req r, String p, long me);
}
