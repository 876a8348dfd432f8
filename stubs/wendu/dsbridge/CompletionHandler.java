// Stand-in for DSBridge-Android (wendu.dsbridge), not served by any registry: only what this app calls.
package wendu.dsbridge;

/** Given to an asynchronous JavaScript-callable method; complete hands its result to the page. */
public interface CompletionHandler<T> {

    /**
     * DSBridge's interface also has complete() and setProgressData(T); this stub has neither.
     */
    void complete(T retValue);
}
