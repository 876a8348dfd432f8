/*
 * Sends a GET search request built from the params map and routes its JSON result through a
 * BaseResultParser to the caller's listener. Subclasses fill params and call request, which
 * records the listener and parser before creating the callback that copies them. On success the
 * response is parsed as it is; on failure a small SDK_Search error object is parsed instead. In
 * both cases notifyListener runs through the shared handler.
 */
package com.lk.mapsdk.search.platform.base;

import com.lk.mapsdk.base.mapapi.model.CoordType;
import com.lk.mapsdk.base.platform.mapapi.lknetwork.LKJsonRequest;
import com.lk.mapsdk.base.platform.mapapi.lknetwork.LKNetWorkCallback;
import com.lk.mapsdk.base.platform.mapapi.lknetwork.LKNetWorkError;
import com.lk.mapsdk.base.platform.mapapi.lknetwork.NetWorkConstant;
import com.lk.mapsdk.base.platform.mapapi.lknetwork.WeakHandler;
import com.lk.mapsdk.base.platform.mapapi.util.LKMapSDKLog;
import com.lk.mapsdk.search.mapapi.base.SearchResult;

import java.util.LinkedHashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 检索请求的基类
 * 调用检索，通知结果给Listener
 * <b>注意：</b>使用请参见子类实现
 */
public abstract class BaseSearch {


  /**
   * Listener and parser of the latest request; each callback keeps the pair that was set when
   * its own request started.
   */
  public Object listener;
  public BaseResultParser parser;
  public final WeakHandler handler = new WeakHandler();
  /**
   * The map keeps insertion order, and the same instance is passed to every request this object
   * makes.
   */
  public LinkedHashMap<String, Object> params = new LinkedHashMap<>();


  /**
   * 发起检索请求
   */
  public void request(Object listener, BaseResultParser parser, String url) {
    // Returns before any request is sent; parameters the subclass has already put stay in params.
    if (listener == null || parser == null) {
      LKMapSDKLog.dforce("BaseSearch", "Listener or Parser is null, must be applied");
      return;
    }
    this.listener = listener;
    this.parser = parser;
    LKJsonRequest request = new LKJsonRequest(url, 2, params);
    // The callback must be created after the two fields are set, because its field initializers
    // read them.
    request.doGet(new SearchRequestCallback());
  }

  /**
   * 获取坐标点类型的code
   */
  public String coordTypeToCode(CoordType coordType) {
    // WGS84, GCJ02 and BD09 map to "1", "2" and "3"; any other value, including null, gives null.
    if ((CoordType.WGS84 == coordType)) {
      return "1";
    } else if ((CoordType.GCJ02 == coordType)) {
      return "2";
    } else if ((CoordType.BD09 == coordType)) {
      return "3";
    }
    return null;
  }

  public class SearchRequestCallback implements LKNetWorkCallback<JSONObject> {

    private final Object listener = BaseSearch.this.listener;
    private final BaseResultParser parser = BaseSearch.this.parser;

    @Override
    public void onSuccess(final JSONObject data) {
      //解析结果信息并且回调
      handleSuccessCallbackResult(data);
    }

    @Override
    public void onFailed(final LKNetWorkError lkNetWorkError) {
      //网路异常处理
      handleFailedCallbackResult(lkNetWorkError.getState());
    }

    /**
     * 处理网络请求回调的失败结果
     *
     * @param netWorkResponseState 网络状态
     */
    private void handleFailedCallbackResult(NetWorkConstant.NetWorkResponseState netWorkResponseState) {
      // org.json's parser accepts this unquoted text. A state that prints as NETWORK_ERROR becomes
      // ResponseStateError "NETWORK_ERROR", which checkResponse maps to
      // SEARCH_STATUS_CODE_NETWORK_ERROR.
      String data =
          "{SDK_Search:{ResponseStateError:" + netWorkResponseState + "}}";
      try {
        final SearchResult result = parser.parseResult(new JSONObject(data));
        // Parsing happens on the callback's thread, and only notifyListener is posted to the
        // handler.
        handler.post(new Runnable() {
          @Override
          public void run() {
            parser.notifyListener(result, listener);
          }
        });
      } catch (JSONException e) {
        // If the text cannot be parsed, the listener is never notified.
        e.printStackTrace();
      }
    }

    /**
     * 处理网络请求回调的成功结果
     *
     * @param data 网络请求回调结果
     */
    private void handleSuccessCallbackResult(JSONObject data) {
      // The parser and listener used here are the ones captured for this request, not the
      // instance's current fields.
      final SearchResult result = parser.parseResult(data);
      handler.post(new Runnable() {
        @Override
        public void run() {
          parser.notifyListener(result, listener);
        }
      });
    }
  }
}
