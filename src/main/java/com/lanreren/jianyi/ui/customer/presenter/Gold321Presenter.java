/*
 * Sends the Gold321 requests through Gold321Model and delivers each result to the view that
 * handles it. Each request is registered with addCall, and its ModelCallback parses the JSON body
 * with Gson into a BeanResponse shape. History goes to the history view, day data to the day view,
 * and adding or removing entries to the edit view. A result is dropped if isOut() is true or that
 * view is not set, so setters must run before results arrive. A transport failure is reported as
 * JeConstants.CODE_NET_ERROR with a fixed network-error message.
 */
package com.lanreren.jianyi.ui.customer.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanreren.jianyi.converter.CustomerConverter;
import com.lanreren.jianyi.model.BeanGold321Day;
import com.lanreren.jianyi.model.BeanGold321History;
import com.lanreren.jianyi.ui.customer.model.Gold321Model;
import com.lanreren.jianyi.ui.customer.view.Gold321DayView;
import com.lanreren.jianyi.ui.customer.view.Gold321EditView;
import com.lanreren.jianyi.ui.customer.view.Gold321HistoryView;
import com.lanreren.libcore.constatns.JeConstants;
import com.lanreren.libcore.model.BeanPage;
import com.lanreren.libcore.model.BeanResponse;
import com.lanreren.libshare.base.BasePresenter;
import com.lanreren.libshare.base.ModelCallback;
import com.lanreren.libshare.net.NetworkHttpTool;

import java.lang.reflect.Type;
import java.util.List;

public class Gold321Presenter extends BasePresenter {
    /**
     * One Gson instance is shared by every callback; it holds no per-request state.
     */
    final Gson gson = new Gson();
    private Gold321HistoryView mGold321HistoryView;
    private Gold321DayView mGold321DayView;
    private Gold321EditView mGold321EditView;
    /**
     * Created with the presenter; every public request method delegates the network call to it and
     * passes an anonymous callback.
     */
    private Gold321Model mGold321Model = new Gold321Model();

    /**
     * page is final so both callbacks can echo it back, letting the view match the result to the
     * page it asked for; pageSize only goes to the model.
     */
    public void getGold321History(final int page, int pageSize) {
        addCall(mGold321Model.getGold321History(page, pageSize, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                // Checked before any view access, so a callback that arrives once isOut() is true
                // does nothing.
                if (isOut())
                    return;
                if (mGold321HistoryView != null) {
                    // The anonymous TypeToken subclass keeps the full nested generic type, so Gson
                    // builds BeanGold321History elements inside BeanPage rather than untyped maps.
                    Type type = new TypeToken<BeanResponse<BeanPage<BeanGold321History>>>() {
                    }.getType();
                    BeanResponse<BeanPage<BeanGold321History>> beanResponse = gson.fromJson(resultState.getContent(), type);
                    if (requestSuccess(beanResponse)) {
                        List<BeanGold321History> items = getPageList(beanResponse);
                        // The converter works on the list in place, and that same list is handed
                        // to the view.
                        CustomerConverter.fill321HistoryItems(items);
                        // getData() is read only here, after requestSuccess passed; the page count
                        // comes from the BeanPage payload.
                        mGold321HistoryView.onGetGold321History(true, beanResponse.getCode(), beanResponse.getMessage(), page, beanResponse.getData().getPageCount(), items);
                    } else {
                        // A rejected request reports page count 0 and a null list, the same shape
                        // as a network failure, so the view can treat both alike.
                        mGold321HistoryView.onGetGold321History(false, beanResponse.getCode(), beanResponse.getMessage(), page, 0, null);
                    }
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut())
                    return;
                if (mGold321HistoryView != null) {
                    mGold321HistoryView.onGetGold321History(false, JeConstants.CODE_NET_ERROR, "网络异常", page, 0, null);
                }
            }
        }));
    }

    /**
     * crms is final and echoed to the edit view in every outcome, so the view knows which entries
     * the result is about.
     */
    public void addGold321Crm(final List<String> crms, String crmType) {
        addCall(mGold321Model.addGold321Crm(crms, crmType, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (isOut())
                    return;
                if (mGold321EditView != null) {
                    // The raw BeanResponse is enough here because only the code and message are
                    // used.
                    Type type = new TypeToken<BeanResponse>() {
                    }.getType();
                    BeanResponse beanResponse = gson.fromJson(resultState.getContent(), type);
                    if (requestSuccess(beanResponse)) {
                        mGold321EditView.onAddGold321Crm(true, beanResponse.getCode(), beanResponse.getMessage(), crms);
                    } else {
                        mGold321EditView.onAddGold321Crm(false, beanResponse.getCode(), beanResponse.getMessage(), crms);
                    }
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut())
                    return;
                if (mGold321EditView != null) {
                    mGold321EditView.onAddGold321Crm(false, JeConstants.CODE_NET_ERROR, "网络异常", crms);
                }
            }
        }));
    }

    /**
     * pos and crmId are not sent to the server by this presenter beyond crmId; both are echoed
     * back so the view can update the row at pos.
     */
    public void removeGold321Crm(final String crmId, String crmType, final int pos) {
        // The model's deleteGold321DayCrm performs the removal for this request.
        addCall(mGold321Model.deleteGold321DayCrm(crmId, crmType, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (isOut())
                    return;
                if (mGold321EditView != null) {
                    Type type = new TypeToken<BeanResponse>() {
                    }.getType();
                    BeanResponse beanResponse = gson.fromJson(resultState.getContent(), type);
                    if (requestSuccess(beanResponse)) {
                        mGold321EditView.onRemoveGold321Crm(true, beanResponse.getCode(), beanResponse.getMessage(), pos, crmId);
                    } else {
                        mGold321EditView.onRemoveGold321Crm(false, beanResponse.getCode(), beanResponse.getMessage(), pos, crmId);
                    }
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut())
                    return;
                if (mGold321EditView != null) {
                    mGold321EditView.onRemoveGold321Crm(false, JeConstants.CODE_NET_ERROR, "网络异常", pos, crmId);
                }
            }
        }));
    }

    public void getGold321DayCrms(String date) {
        addCall(mGold321Model.getGold321DayCrms(date, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (isOut())
                    return;
                if (mGold321DayView != null) {
                    // The payload is a single BeanGold321Day object, not a page.
                    Type type = new TypeToken<BeanResponse<BeanGold321Day>>() {
                    }.getType();
                    BeanResponse<BeanGold321Day> beanResponse = gson.fromJson(resultState.getContent(), type);
                    if (requestSuccess(beanResponse)) {
                        mGold321DayView.onGet321DayInfo(true, beanResponse.getCode(), beanResponse.getMessage(), beanResponse.getData());
                    } else {
                        // Unlike the other requests, the failure branch still forwards whatever
                        // getData() returned, which may be null.
                        mGold321DayView.onGet321DayInfo(false, beanResponse.getCode(), beanResponse.getMessage(), beanResponse.getData());
                    }
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut())
                    return;
                if (mGold321DayView != null) {
                    // On transport failure there is no parsed body, so null data is passed.
                    mGold321DayView.onGet321DayInfo(false, JeConstants.CODE_NET_ERROR, "网络异常", null);
                }
            }
        }));
    }

    /**
     * Setting a view to null makes later history results be dropped silently.
     */
    public void setGold321HistoryView(Gold321HistoryView gold321HistoryView) {
        this.mGold321HistoryView = gold321HistoryView;
    }

    public void setGold321DayView(Gold321DayView view) {
        this.mGold321DayView = view;
    }

    /**
     * The edit view receives results of both addGold321Crm and removeGold321Crm.
     */
    public void setGold321EditView(Gold321EditView view) {
        this.mGold321EditView = view;
    }
}
