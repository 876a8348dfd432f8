/*
 * Turns URL, header, form, JSON and file inputs into OkHttp requests and hands every outcome to
 * the two abstract hooks, onSuccess and onFailure, that a subclass implements. Each asynchronous
 * request builds a fresh ResultState, enqueues the call on the client, and its callback fills that
 * state before calling the hook, either directly on OkHttp's worker thread or through a handler on
 * the main thread when a RespondMain variant was used. The public overloads only choose the
 * method, headers and thread, then delegate to get, postOrPutForm, postOrPutJson,
 * postOrPutMultipart or delete, and each returns the OkHttp Call so it can be cancelled. getSync
 * is the one blocking path and returns a BeanRawResponse instead of calling the hooks. The
 * unquoted helpers give subclasses a JSON tree in which nested objects sent as quoted strings are
 * expanded.
 */
package com.lanreren.libshare.net;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.lanreren.libcore.constatns.JeConstants;
import com.lanreren.libcore.model.BeanRawResponse;
import com.lanreren.libcore.model.BeanResponse;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * http请求工具类
 * 1.列方法名和返回参数的时候，如果方法名带有 RespondMain 后缀，则表示返回结果是主线程，默认返回的结果都是子线程
 */
public abstract class NetworkHttpTool{

    /**
     * Method names that the form, JSON and multipart builders compare against after upper-casing
     * the caller's method, so only POST and PUT are accepted there.
     */
    public static final String HTTP_GET = "GET";
    public static final String HTTP_POST = "POST";
    public static final String HTTP_PUT = "PUT";
    public static final String HTTP_DELETE = "DELETE";

    private Context mContext;
    /**
     * Bound to the main looper in the constructor, so RespondMain results reach the main thread
     * whichever thread built this object.
     */
    private Handler mHandler;
    /**
     * Every request goes through this client, so its settings (timeouts, interceptors) apply to
     * all calls, and cancelAll acts on its dispatcher.
     */
    private OkHttpClient client;
    /**
     * 在构造方法里要传上下文
     */
    public NetworkHttpTool(Context mContext) {
        this.mContext = mContext;
        this.client = NetworkHelper.getInstance().getClient();
        // Looper.getMainLooper() is used instead of the current thread's looper, so a tool
        // constructed on a background thread without a looper still works.
        mHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Only calls made after the swap use the new client; calls already enqueued stay on the old
     * one, and cancelAll will then no longer reach them.
     */
    protected void replaceClient(OkHttpClient client){
        this.client = client;
    }

    /**
     * get请求
     */
    public Call get(String url, Map<String, String> params, Map<String, String> header){
        return get(url,params,header,false);
    }

    /**
     * 结果在主线程
     */
    public Call getRespondMain(String url, Map<String, String> params, Map<String, String> header){
        return get(url,params,header,true);
    }

    /**
     * Builds the query string, adds the headers, enqueues the call, and sends a 2xx reply to
     * onSuccess and every other reply or transport error to onFailure.
     */
    private Call get(String url, Map<String, String> params, Map<String, String> header
            , final boolean respondMain){
        // One state object per call, shared by the callback and the runnable it may post, so the
        // hook receives exactly what this callback stored.
        final ResultState resultState = new ResultState();
        StringBuffer buffer = new StringBuffer();
        buffer.append(url);
        if(params != null){
            int i = 0;
            for(Map.Entry<String,String> entry:params.entrySet()){
                // Only the first pair can open the query with "?"; if the URL already carries a
                // query, every pair is joined with "&" so existing parameters are kept.
                if(i == 0 && !url.contains("?")){
                    // Only the value passes through encodeValue; the key is appended as given.
                    buffer.append("?"+entry.getKey()+"="+encodeValue(entry.getValue()));
                }else{
                    buffer.append("&"+entry.getKey()+"="+encodeValue(entry.getValue()));
                }
                i++;
            }
        }

        Request.Builder builder = new Request.Builder();
        // addHeader appends rather than replaces, so these values sit beside any header the client
        // adds itself.
        if(header != null){
            for(Map.Entry<String, String> entry:header.entrySet()){
                builder.addHeader(entry.getKey(), entry.getValue());
            }
        }
        builder.url(buffer.toString());
        Request request = builder.build();
        Call call = client.newCall(request);
        // enqueue returns at once; the callback runs later on an OkHttp dispatcher thread, not on
        // the caller's thread.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                // On a transport failure the code keeps its default of 0 and the exception is
                // kept, which lets the hooks tell this case apart from an HTTP error reply.
                resultState.setContent(e.toString());
                resultState.setE(e);
                e.printStackTrace();
                // With respondMain the hook is posted to the main thread; otherwise it runs on the
                // OkHttp thread and must not touch views.
                if(respondMain){
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            NetworkHttpTool.this.onFailure(resultState);
                        }
                    });
                }else{
                    NetworkHttpTool.this.onFailure(resultState);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read fully here, on the worker thread, before any posting, because
                // the response body can be read only once and the main-thread runnable only needs
                // the finished string.
                final String result = response.body().string();
                resultState.setContent(result);
                // The HTTP status is stored for both outcomes, so onFailure can see, say, 404 with
                // the server's body in content and a null exception.
                resultState.setCode(response.code());

                // isSuccessful is true only for codes 200 to 299; redirects already followed by
                // the client arrive here with their final status.
                if(response.isSuccessful()){
                    if(respondMain){
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                onSuccess(resultState);
                            }
                        });
                    }else{
                        onSuccess(resultState);
                    }
                    // Logged after the hook returns on the direct path, but possibly before the
                    // posted hook has run on the main thread.
                    Log.i("okhttp_get", "成功"+result);
                }else{
                    // A non-2xx reply goes to the same onFailure hook as a transport error, with
                    // the code set and no exception stored.
                    if(respondMain){
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                NetworkHttpTool.this.onFailure(resultState);
                            }
                        });
                    }else{
                        NetworkHttpTool.this.onFailure(resultState);
                    }
                    Log.i("okhttp_get", "失败："+result);
                }
            }
        });

        // The returned Call lets a caller cancel this single request; a cancelled call ends in
        // onFailure with an IOException.
        return call;
    }

    /**
     * 同步请求
     */
    public BeanRawResponse getSync(String url, Map<String, String> params, Map<String, String> header){

        // Builds the URL the same way as the asynchronous get: "?" before the first pair unless
        // the URL has one, "&" otherwise, values encoded.
        StringBuffer buffer = new StringBuffer();
        buffer.append(url);
        if(params != null){
            int i = 0;
            for(Map.Entry<String,String> entry:params.entrySet()){
                if(i == 0 && !url.contains("?")){
                    buffer.append("?"+entry.getKey()+"="+encodeValue(entry.getValue()));
                }else{
                    buffer.append("&"+entry.getKey()+"="+encodeValue(entry.getValue()));
                }
                i++;
            }
        }

        Request.Builder builder = new Request.Builder();
        if(header != null){
            for(Map.Entry<String, String> entry:header.entrySet()){
                builder.addHeader(entry.getKey(), entry.getValue());
            }
        }
        builder.url(buffer.toString());
        Request request = builder.build();
        BeanRawResponse responseResult = new BeanRawResponse();
        try {
            // execute blocks the calling thread until the reply arrives, so this method must be
            // called off the main thread.
            Response response = client.newCall(request).execute();
            if(response.isSuccessful()){
                responseResult.setSuccess(true);
                // The body is read only on a 2xx reply; for other codes content stays unset and
                // only code and message describe the failure.
                responseResult.setContent(response.body().string());
                responseResult.setCode(response.code());
                responseResult.setMessage(response.message());
            }else{
                responseResult.setSuccess(false);
                responseResult.setCode(response.code());
                responseResult.setMessage(response.message());
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Code 0 marks a request that threw before any HTTP status was received, with the
            // exception text as the message.
            responseResult.setSuccess(false);
            responseResult.setCode(0);
            responseResult.setMessage(e.getMessage());
        }

        return responseResult;
    }

    /**
     * post请求(表单提交)
     */
    public Call post(String url){
        // No parameters still sends a POST, with an empty form body built inside postOrPutForm.
        return postOrPutForm(url, null, null, HTTP_POST, false);
    }

    /**
     * 返回结果在主线程
     */
    public Call postRespondMain(String url){
        return postOrPutForm(url, null, null, HTTP_POST, true);
    }

    public Call postForm(String url, Map<String, String> params){
        return postOrPutForm(url, params, null, HTTP_POST, false);
    }

    /**
     * 返回结果在主线程
     */
    public Call postFormRespondMain(String url, Map<String, String> params){
        return postOrPutForm(url, params, null, HTTP_POST, true);
    }

    public Call postForm(String url, Map<String, String> params, Map<String, String> headers){
        return postOrPutForm(url, params, headers, HTTP_POST, false);
    }

    /**
     * 返回结果在主线程
     */
    public Call postFormRespondMain(String url, Map<String, String> params, Map<String, String> headers){
        return postOrPutForm(url, params, headers, HTTP_POST, true);
    }

    /**
     * Shared by every form-encoded POST and PUT overload; the body, headers and method are
     * assembled before anything is enqueued.
     */
    private Call postOrPutForm(String url, Map<String, String> params, Map<String, String> headers
            , String method, final boolean respondMain){
        final ResultState resultState = new ResultState();
        // Starts as an empty form so a POST or PUT always has a body even when params is null or
        // empty, since OkHttp's request builder rejects those methods without one.
        FormBody formBody = new FormBody.Builder().build();
        if(params != null && !params.isEmpty()){
            FormBody.Builder builder = new FormBody.Builder();
            for(Map.Entry<String, String> entry: params.entrySet()){
                // FormBody.Builder form-encodes both keys and values, unlike the query string in
                // get.
                builder.add(entry.getKey(),entry.getValue());
            }
            formBody = builder.build();
        }

        Request.Builder builder = new Request.Builder();
        if (headers != null){
            for(Map.Entry<String,String> entry:headers.entrySet()){
                builder.addHeader(entry.getKey(), entry.getValue());
            }
        }

        builder.url(url);
        // Upper-casing lets "post" or "Put" through; any other method, such as DELETE, reaches the
        // throw below.
        if(method.toUpperCase().equals(HTTP_POST)){
            builder.post(formBody);
        }else if(method.toUpperCase().equals(HTTP_PUT)){
            builder.put(formBody);
        }else{
            // Thrown before the call is created, so nothing is sent and neither hook runs; the
            // caller sees the exception directly.
            throw new IllegalArgumentException("method wrong");
        }

        Request request = builder.build();
        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                resultState.setContent(e.toString());
                resultState.setE(e);
                e.printStackTrace();
                if(respondMain){
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            NetworkHttpTool.this.onFailure(resultState);
                        }
                    });
                }else{
                    NetworkHttpTool.this.onFailure(resultState);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Same read-once rule as in get: the body string is taken before the hook may be
                // posted to the main thread.
                final String result = response.body().string();
                resultState.setContent(result);
                resultState.setCode(response.code());

                if(response.isSuccessful()){
                    if(respondMain){
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                onSuccess(resultState);
                            }
                        });
                    }else{
                        onSuccess(resultState);
                    }
                    Log.i("okhttp_post", "成功"+result);
                }else{
                    if(respondMain){
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                NetworkHttpTool.this.onFailure(resultState);
                            }
                        });
                    }else{
                        NetworkHttpTool.this.onFailure(resultState);
                    }
                    Log.i("okhttp_post", "失败："+result);
                }
            }
        });
        return call;
    }

    /**
     * post请求(json格式提交)
     */
    public Call postJson(String url, String json){
        return postOrPutJson(url, json, null, HTTP_POST, false);
    }

    /**
     * 结果在主线程
     */
    public Call postJsonRespondMain(String url, String json){
        return postOrPutJson(url, json, null, HTTP_POST, true);
    }


    public Call postJson(String url, String json, Map<String, String> headers){
        return postOrPutJson(url, json, headers, HTTP_POST, false);
    }

    /**
     * 结果在主线程
     */
    public Call postJsonRespondMain(String url, String json, Map<String, String> headers){
        return postOrPutJson(url, json, headers, HTTP_POST, true);
    }

    /**
     * Shared by the JSON POST and PUT overloads; the string is sent exactly as given, without
     * being parsed or validated.
     */
    private Call postOrPutJson(String url, String json, Map<String, String> headers
            , String method, final boolean respondMain){
        final ResultState resultState = new ResultState();
        // Declaring UTF-8 in the media type makes RequestBody.create encode the string in that
        // charset.
        MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=utf-8");
        RequestBody jsonBody = RequestBody.create(MEDIA_TYPE, json);
        Request.Builder builder = new Request.Builder();
        if (headers != null){
            for(Map.Entry<String,String> entry:headers.entrySet()){
                builder.addHeader(entry.getKey(), entry.getValue());
            }
        }

        builder.url(url);
        if(method.toUpperCase().equals(HTTP_POST)){
            builder.post(jsonBody);
        }else if(method.toUpperCase().equals(HTTP_PUT)){
            builder.put(jsonBody);
        }else{
            throw new IllegalArgumentException("method wrong");
        }

        Request request = builder.build();
        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                resultState.setContent(e.toString());
                resultState.setE(e);
                e.printStackTrace();
                if(respondMain){
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            NetworkHttpTool.this.onFailure(resultState);
                        }
                    });
                }else{
                    NetworkHttpTool.this.onFailure(resultState);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String result = response.body().string();
                resultState.setContent(result);
                resultState.setCode(response.code());

                if(response.isSuccessful()){
                    if(respondMain){
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                onSuccess(resultState);
                            }
                        });
                    }else{
                        onSuccess(resultState);
                    }
                    Log.i("okhttp_put", "成功"+result);
                }else{
                    if(respondMain){
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                NetworkHttpTool.this.onFailure(resultState);
                            }
                        });
                    }else{
                        NetworkHttpTool.this.onFailure(resultState);
                    }
                    Log.i("okhttp_put", "失败："+result);
                }
            }
        });

        return call;
    }

    /**
     * post请求（文件上传，带上所有表单数据）
     * 文件名字不确定，所以默认第一个文件为file1，第二个为file2...
     */
    public Call postMultipart(String url, List<File> files, Map<String, String> params
            , Map<String, String> headers){
        return postOrPutMultipart(url, null, files, params, headers, HTTP_POST, false);
    }

    /**
     * 结果在主线程
     */
    public Call postMultipartRespondMain(String url, List<File> files, Map<String, String> params
            , Map<String, String> headers){
        return postOrPutMultipart(url, null, files, params, headers, HTTP_POST, true);
    }

    /**
     * post请求（文件上传，带上所有表单数据）
     * 文件字段名由names指定，names为空时默认第一个文件为file1，第二个为file2...
     */
    public Call postMultipart(String url, List<String> names, List<File> files
            , Map<String, String> params, Map<String, String> headers){
        return postOrPutMultipart(url, names, files, params, headers, HTTP_POST, false);
    }

    /**
     * 结果在主线程
     */
    public Call postMultipartRespondMain(String url, List<String> names, List<File> files
            , Map<String, String> params, Map<String, String> headers){
        return postOrPutMultipart(url, names, files, params, headers, HTTP_POST, true);
    }


    /**
     * Builds one multipart/form-data body holding every file followed by every text field, then
     * sends it with POST or PUT as the form variant does.
     */
    private Call postOrPutMultipart(String url, List<String> names, List<File> files
            , Map<String, String> params, Map<String, String> headers, String method
            , final boolean respondMain){
        final ResultState resultState = new ResultState();
        // The FORM type makes the body multipart/form-data, which is the type servers expect for
        // browser-style file uploads.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if(files != null){
            for(int i = 0; i < files.size(); i++){
                if(names != null){
                    // Each file takes the name at the same index, so when names is given it needs
                    // at least as many entries as files.
                    builder.addFormDataPart(names.get(i), files.get(i).getName()
                            , RequestBody.create(null, files.get(i)));
                }else{
                    // Without names the fields are numbered from one: two files are sent as
                    // "file1" and "file2", each with its own file name as the filename.
                    builder.addFormDataPart("file"+(i+1), files.get(i).getName()
                            , RequestBody.create(null, files.get(i)));
                }
            }
        }

        // Text fields are added after all file parts, so they appear after the files in the body.
        if(params != null){
            for(Map.Entry<String, String> entry: params.entrySet()){
                builder.addFormDataPart(entry.getKey(),entry.getValue());
            }
        }

        // The builder throws if no part was added at all, so files and params cannot both be null
        // or empty.
        MultipartBody requestBody = builder.build();
        Request.Builder builder1 = new Request.Builder();
        if (headers != null){
            for(Map.Entry<String,String> entry:headers.entrySet()){
                builder1.addHeader(entry.getKey(), entry.getValue());
            }
        }

        builder1.url(url);
        if(method.toUpperCase().equals(HTTP_POST)){
            builder1.post(requestBody);
        }else if(method.toUpperCase().equals(HTTP_PUT)){
            builder1.put(requestBody);
        }else{
            throw new IllegalArgumentException("method wrong");
        }

        Request request = builder1.build();
        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                resultState.setContent(e.toString());
                resultState.setE(e);
                e.printStackTrace();
                if(respondMain){
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            NetworkHttpTool.this.onFailure(resultState);
                        }
                    });
                }else{
                    NetworkHttpTool.this.onFailure(resultState);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String result = response.body().string();
                resultState.setContent(result);
                resultState.setCode(response.code());

                if(response.isSuccessful()){
                    if(respondMain){
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                onSuccess(resultState);
                            }
                        });
                    }else{
                        onSuccess(resultState);
                    }
                    Log.i("okhttp_post", "成功"+result);
                }else{
                    if(respondMain){
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                NetworkHttpTool.this.onFailure(resultState);
                            }
                        });
                    }else{
                        NetworkHttpTool.this.onFailure(resultState);
                    }
                    Log.i("okhttp_post", "失败："+result);
                }
            }
        });
        return call;
    }

    /**
     * put请求（表单提交）
     */
    public Call put(String url){
        return postOrPutForm(url, null, null, HTTP_PUT, false);
    }

    public Call putRespondMain(String url){
        return postOrPutForm(url, null, null, HTTP_PUT, true);
    }

    public Call putForm(String url, Map<String, String> params){
        return postOrPutForm(url, params, null, HTTP_PUT, false);
    }

    public Call putFormRespondMain(String url, Map<String, String> params){
        return postOrPutForm(url, params, null, HTTP_PUT, true);
    }

    public Call putForm(String url, Map<String, String> params, Map<String, String> headers){
        return postOrPutForm(url, params, headers, HTTP_PUT, false);
    }

    public Call putFormRespondMain(String url, Map<String, String> params, Map<String, String> headers){
        return postOrPutForm(url, params, headers, HTTP_PUT, true);
    }

    /**
     * put请求（json格式提交）
     */
    public Call putJson(String url, String json, Map<String, String> headers){
        return postOrPutJson(url, json, headers, HTTP_PUT, false);
    }

    public Call putJsonRespondMain(String url, String json, Map<String, String> headers){
        return postOrPutJson(url, json, headers, HTTP_PUT, true);
    }

    public Call putJson(String url, String json){
        return postOrPutJson(url, json, null, HTTP_PUT, false);
    }

    public Call putJsonRespondMain(String url, String json){
        return postOrPutJson(url, json, null, HTTP_PUT, true);
    }

    /**
     * put请求（文件上传，带上所有表单数据）
     * 文件名字不确定，所以默认第一个文件为file1，第二个为file2...
     */
    public Call putMultipart(String url, List<File> files, Map<String, String> params, Map<String, String> headers){
        return postOrPutMultipart(url, null, files, params, headers, HTTP_PUT, false);
    }

    public Call putMultipartRespondMain(String url, List<File> files, Map<String, String> params, Map<String, String> headers){
        return postOrPutMultipart(url, null, files, params, headers, HTTP_PUT, true);
    }

    /**
     * delete请求
     */
    public Call delete(String url){
        return delete(url, false);
    }

    public Call deleteRespondMain(String url){
        return delete(url, true);
    }

    /**
     * Sends a DELETE with no body and no custom headers, and reports through the same hooks and
     * thread rule as the other requests.
     */
    private Call delete(String url, final boolean respondMain){
        final ResultState resultState = new ResultState();
        // delete() with no argument gives OkHttp an empty request body for the DELETE.
        final Request request = new Request.Builder().url(url).delete().build();
        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                resultState.setContent(e.toString());
                resultState.setE(e);
                e.printStackTrace();
                if(respondMain){
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            NetworkHttpTool.this.onFailure(resultState);
                        }
                    });
                }else{
                    NetworkHttpTool.this.onFailure(resultState);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String result = response.body().string();
                resultState.setContent(result);
                resultState.setCode(response.code());

                if(response.isSuccessful()){
                    if(respondMain){
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                onSuccess(resultState);
                            }
                        });
                    }else{
                        onSuccess(resultState);
                    }
                    Log.i("okhttp_put", "成功"+result);
                }else{
                    if(respondMain){
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                NetworkHttpTool.this.onFailure(resultState);
                            }
                        });
                    }else{
                        NetworkHttpTool.this.onFailure(resultState);
                    }
                    Log.i("okhttp_put", "失败："+result);
                }
            }
        });

        return call;
    }

    /**
     * Cancels every queued and running call on the current client's dispatcher, not only this
     * tool's calls if that client is shared; each cancelled asynchronous call then reports through
     * onFailure.
     */
    public void cancelAll(){
        client.dispatcher().cancelAll();
    }

    /**
     * Encodes a query value as application/x-www-form-urlencoded UTF-8, so a space becomes "+" and
     * "&" becomes "%26".
     */
    private static String encodeValue(String value){
        try {
            // String.valueOf turns a null value into the text "null" instead of throwing.
            return URLEncoder.encode(String.valueOf(value), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is always supported by the platform, so this fallback only keeps the checked
            // exception from reaching the callers.
            return String.valueOf(value);
        }
    }

    /**
     * The answer as a JSON tree, for answers that carry nested objects as quoted JSON strings:
     * each string that holds an object is read as that object, at any depth, and every other
     * string keeps its text, quotes included.
     */
    protected static JsonElement unquoted(String content){
        // JsonParser.parseString throws a JsonSyntaxException when the content is not valid JSON,
        // before any unquoting happens.
        return unquoted(JsonParser.parseString(content));
    }

    /**
     * Walks the tree depth first and replaces children in place, so the element passed in is
     * changed and also returned.
     */
    private static JsonElement unquoted(JsonElement element){
        if(element.isJsonObject()){
            for(Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()){
                // Each member is replaced with its own unquoted form, which is how quoted objects
                // inside nested objects are reached.
                entry.setValue(unquoted(entry.getValue()));
            }
        }else if(element.isJsonArray()){
            JsonArray array = element.getAsJsonArray();
            for(int i = 0; i < array.size(); i++){
                // Array items are unquoted and written back at the same index, so the array keeps
                // its length and order.
                array.set(i, unquoted(array.get(i)));
            }
        }else if(element.isJsonPrimitive() && element.getAsString().startsWith("{") && element.getAsString().endsWith("}")){
            // The parsed object is unquoted again, so a string holding an object that itself holds
            // a quoted object, as in a = "{\"b\":\"{\\\"c\\\":1}\"}", ends as a: {b: {c: 1}}.
            return unquoted(JsonParser.parseString(element.getAsString()));
        }
        return element;
    }

    /**
     * Receives transport errors (code 0, exception set, content is the exception text) and non-2xx
     * replies (HTTP code set, body in content, no exception); runs on the main thread only for
     * RespondMain calls.
     */
    protected abstract void onFailure(ResultState resultState);

    /**
     * Receives each 2xx reply with its status code and full body text; runs on the main thread
     * only for RespondMain calls.
     */
    protected abstract void onSuccess(ResultState resultState);

    /**
     * Carries one request's outcome to the hooks; a fresh instance is built per call, so results
     * of concurrent requests never share a state.
     */
    public static class ResultState{
        /**
         * HTTP status of the reply, or 0 when the request failed before a status arrived.
         */
        private int code;

        /**
         * Response body text on a reply, or the exception's toString on a transport failure.
         */
        private String content;

        /**
         * Set only on transport failures; null for any reply, including error replies.
         */
        private Exception e;

        /**
         * Nothing in this class sets extra; it is left for the hooks or a subclass to attach their
         * own data.
         */
        private Object extra;

        /**
         * Builds a state without sending anything, so a subclass can report a local error through
         * the same shape as a network result.
         */
        public static ResultState createResult(int code, String mes){
            ResultState resultState = new ResultState();
            // The state's own code is always the network-error constant; the code argument goes
            // only into the JSON body below.
            resultState.setCode(JeConstants.CODE_NET_ERROR);
            BeanResponse response = new BeanResponse();
            response.setCode(code);
            response.setMessage(mes);
            // Content becomes a serialised BeanResponse, so for createResult(404, "x") the content
            // holds code 404 and message "x" while getCode returns the network-error constant.
            resultState.setContent(new Gson().toJson(response));
            return resultState;
        }

        public int getCode(){
            return code;
        }

        public void setCode(int code){
            this.code = code;
        }

        public Exception getE(){
            return e;
        }

        public void setE(Exception e) {
            this.e = e;
        }

        public String getContent(){
            return content;
        }

        public void setContent(String content){
            this.content = content;
        }

        public Object getExtra() {
            return extra;
        }

        public void setExtra(Object extra) {
            this.extra = extra;
        }
    }
}
