// Stand-in for DSBridge-Android (wendu.dsbridge), not served by any registry: only what this app calls.
package wendu.dsbridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * A WebView that lets the page call methods of registered Java objects. The page calls
 * window._dsbridge.call("namespace.method", '{"data": arg, "_dscbstub": "callbackName"}').
 * A method taking (Object) answers at once with {"code":0,"data":result}; a method taking
 * (Object, CompletionHandler) answers later, by calling the page function named in _dscbstub with
 * the result. Only methods marked @JavascriptInterface can be called.
 */
public class DWebView extends WebView {

    private final Map<String, Object> mJavascriptObjects = new HashMap<>();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private volatile boolean mDestroyed;

    public DWebView(Context context) {
        super(context);
        init();
    }

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        getSettings().setJavaScriptEnabled(true);
        // DSBridge also registers its own internal "_dsb" namespace object here; this stub
        // registers none.
        super.addJavascriptInterface(new Bridge(), "_dsbridge");
    }

    /** Registers an object; a null namespace means the methods are called by their bare names. */
    public void addJavascriptObject(Object object, String namespace) {
        mJavascriptObjects.put(namespace == null ? "" : namespace, object);
    }

    /** After this, answers of pending asynchronous calls are no longer delivered. */
    public void setDestroy() {
        mDestroyed = true;
    }

    private static String answer(int code, Object data) {
        JSONObject json = new JSONObject();
        try {
            json.put("code", code);
            json.put("data", data == null ? JSONObject.NULL : data);
        } catch (Exception ignored) {
            // put only fails for non-finite numbers
        }
        return json.toString();
    }

    private class Bridge {

        @JavascriptInterface
        public String call(String methodName, String argStr) {
            int dot = methodName.lastIndexOf('.');
            String namespace = dot < 0 ? "" : methodName.substring(0, dot);
            String name = dot < 0 ? methodName : methodName.substring(dot + 1);
            Object target = mJavascriptObjects.get(namespace);
            if (target == null) {
                return answer(-1, "no object for namespace " + namespace);
            }
            Object arg = null;
            String callback = null;
            try {
                JSONObject json = new JSONObject(argStr == null ? "{}" : argStr);
                arg = json.opt("data");
                if (arg == JSONObject.NULL) {
                    arg = null;
                }
                callback = json.optString("_dscbstub", null);
            } catch (Exception e) {
                return answer(-1, "bad arguments");
            }
            try {
                Method async = find(target, name, true);
                if (async != null) {
                    final String cb = callback;
                    async.invoke(target, arg, new CompletionHandler<Object>() {
                        @Override
                        public void complete(Object retValue) {
                            deliver(cb, retValue);
                        }
                    });
                    return answer(0, null);
                }
                Method sync = find(target, name, false);
                if (sync == null) {
                    return answer(-1, "no method " + methodName);
                }
                return answer(0, sync.invoke(target, arg));
            } catch (Exception e) {
                return answer(-1, "call failed: " + e);
            }
        }
    }

    private static Method find(Object target, String name, boolean async) {
        for (Method m : target.getClass().getMethods()) {
            if (!m.getName().equals(name) || !m.isAnnotationPresent(JavascriptInterface.class)) {
                continue;
            }
            Class<?>[] params = m.getParameterTypes();
            if (async && params.length == 2 && params[1] == CompletionHandler.class) {
                return m;
            }
            // Here any one-parameter method matches, whereas DSBridge accepts only a parameter
            // declared as Object.
            if (!async && params.length == 1) {
                return m;
            }
        }
        return null;
    }

    private void deliver(final String callback, Object value) {
        if (callback == null || mDestroyed) {
            return;
        }
        final String script = "try{window['" + callback.replace("'", "") + "'](" + answer(0, value)
                + ".data);delete window['" + callback.replace("'", "") + "'];}catch(e){}";
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!mDestroyed) {
                    evaluateJavascript(script, null);
                }
            }
        });
    }
}
