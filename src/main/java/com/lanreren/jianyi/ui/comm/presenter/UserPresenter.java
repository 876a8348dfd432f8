/*
 * Issues user-related network requests through UserModel and hands each parsed result to whichever
 * view interface has been attached. Each request method passes UserModel a ModelCallback and
 * registers the returned Call with addCall. Each callback first returns early when isOut() is
 * true, then parses the body with the shared Gson, usually into a BeanResponse of the expected
 * data type, and reports a success flag, code, message and data to the view, with null data on
 * failure. Views arrive through constructors or setters and must be set before the response comes
 * back. Some successes have side effects: saving the user or token, storing a discount authority
 * in preferences, posting a follow event, or chaining an authorities request.
 */
package com.lanreren.jianyi.ui.comm.presenter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.lanreren.libcore.TheAppContext;
import com.lanreren.libshare.net.NetworkHttpTool;
import com.lanreren.jianyi.base.BasePresenter;
import com.lanreren.jianyi.base.ModelCallback;
import com.lanreren.libshare.model.MyMedalModel;
import com.lanreren.libshare.model.BeanAuthoritiesData;
import com.lanreren.libshare.model.BeanAuthoritiesPageList;
import com.lanreren.libshare.model.BeanGradeData;
import com.lanreren.libshare.model.BeanLoginToken;
import com.lanreren.libcore.constatns.JeConstants;
import com.lanreren.libcore.model.BeanResponse;
import com.lanreren.libcore.model.BeanSystemTeam;
import com.lanreren.libshare.model.BeanSystemsPageList;
import com.lanreren.libcore.model.BeanTeam;
import com.lanreren.libshare.model.Grade;
import com.lanreren.jianyi.model.User;
import com.lanreren.jianyi.ui.comm.model.UserModel;
import com.lanreren.libshare.user.view.GradeView;
import com.lanreren.libshare.user.view.MedalGetView;
import com.lanreren.libshare.user.view.PersonRelationView;
import com.lanreren.jianyi.ui.login.view.TokenView;
import com.lanreren.jianyi.ui.comm.view.UserByIdView;
import com.lanreren.jianyi.ui.comm.view.UserRoleView;
import com.lanreren.libshare.user.view.UserUpdateView;
import com.lanreren.jianyi.ui.comm.view.UserView;
import com.lanreren.jianyi.ui.comm.view.VisitorView;
import com.lanreren.jianyi.util.EventUtil;
import com.lanreren.jianyi.util.JeUserUtil;
import com.lanreren.jianyi.util.PrefUtils;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

/**
 * Builds on BasePresenter, which supplies isOut, addCall, requestSuccess, getErrorCode,
 * getErrorMsg and getClientId as used below.
 */
public class UserPresenter extends BasePresenter {

  /**
   * One Gson instance serves every callback and unwrapStrings; Gson instances are thread-safe, so
   * sharing it across network callbacks is fine.
   */
  final Gson gson = new Gson();
  /**
   * Created in every constructor, so it is never null once the presenter exists.
   */
  private UserModel mUserModel;
  /**
   * Each view field below is optional and independent; a request only reports to the one view its
   * callback reads, and callbacks that null-check drop their result when that view is unset.
   */
  private UserRoleView mUserRoleView;
  private UserView mUserView;
  private UserByIdView mUserByIdView;
  private GradeView mGradeView;
  private PersonRelationView mPersonRelationView;
  private VisitorView mVisitorView;
  private UserUpdateView mUserUpdateView;
  private TokenView mTokenView;
  private MedalGetView mUMedalGetView;

  /**
   * Starts with no views attached; callers attach the ones they need through the setters before
   * starting requests.
   */
  public UserPresenter() {
    mUserModel = new UserModel();
  }

  public UserPresenter(UserView userView) {
    mUserView = userView;
    mUserModel = new UserModel();
  }

  /**
   * This is the only place mUMedalGetView is assigned, since there is no setter for it, so
   * getGradeMedals reports to a view only when the presenter was built this way.
   */
  public UserPresenter(MedalGetView medalGetView) {
    mUMedalGetView = medalGetView;
    mUserModel = new UserModel();
  }

  /**
   * Unlike the other requests, parses the body into a generic JsonElement tree first and reads
   * code and message directly from MyMedalModel rather than from a BeanResponse wrapper.
   */
  public void getGradeMedals() {
    Call call = mUserModel.getGradeMedals(new ModelCallback() {
      @Override
      public void onSuccess(NetworkHttpTool.ResultState result) {
        if (isOut()) return;
        String json = result.getContent();
        // unwrap JSON objects that the server sends as escaped strings
        JsonElement tree = unwrapStrings(gson.fromJson(json, JsonElement.class));

        // Every empty string value anywhere in the body is also turned into null, so it parses as
        // null in MyMedalModel. Code 0 is success; any other code hands the view a null model.
        MyMedalModel data = gson.fromJson(tree, MyMedalModel.class);
        if (data.getCode() != JeConstants.CODE_NET_SUCCESS) {
          mUMedalGetView.onMyMedalsGot(false, data.getCode(), data.getMessage(), null);
        } else {
          mUMedalGetView.onMyMedalsGot(true, data.getCode(), data.getMessage(), data);
        }
      }

      @Override
      public void onFailure(NetworkHttpTool.ResultState result) {
        if (isOut()) return;
        // Transport failures here report the fixed CODE_NET_ERROR and a fixed network-error
        // message instead of deriving them from the result.
        mUMedalGetView.onMyMedalsGot(false, JeConstants.CODE_NET_ERROR, "网络异常", null);
      }
    });

    addCall(call);
  }

  /**
   * Registers the Call with addCall and also returns it, so the caller can keep its own handle.
   * When needAuthorities is true, a successful response triggers a second request for the user's
   * grade authorities.
   */
  public Call getUserInfo(final boolean needAuthorities) {
    Call call = mUserModel.getUserInfo(new ModelCallback() {
      @Override
      public void onSuccess(NetworkHttpTool.ResultState result) {
        if (isOut()) {
          return;
        }

        Type t = new TypeToken<BeanResponse<User>>() {
        }.getType();
        // A TypeToken is needed because BeanResponse is generic; with a plain class literal Gson
        // could not know that data should become a User.
        BeanResponse<User> re = gson.fromJson(result.getContent(), t);
        if (re.getCode() == JeConstants.CODE_NET_SUCCESS) {
          // The user is saved before the view is notified and before authorities are requested, so
          // both see the stored user as current. The save happens even when no UserView is
          // attached.
          JeUserUtil.saveUser(re.getData());
          if (needAuthorities) {
            // Concatenation turns the numeric grade id into the String that getAuthorities
            // expects, for example 3 becomes "3". Its results go to onGetAuthorities on the same
            // UserView.
            getAuthorities(re.getData().getGradeId() + "");
          }

          if (mUserView != null) {
            mUserView.onGetUserInfo(true, re.getCode(), re.getMessage(), re.getData());
          }
        } else {
          if (mUserView != null) {
            mUserView.onGetUserInfo(false, re.getCode(), re.getMessage(), null);
          }
        }
      }

      @Override
      public void onFailure(NetworkHttpTool.ResultState result) {
        if (isOut()) {
          return;
        }
        if (mUserView != null) {
          mUserView.onGetUserInfo(false, JeConstants.CODE_NET_ERROR, "网络异常", null);
        }
      }
    });

    addCall(call);
    return call;
  }

  /**
   * The submitted map is echoed back to the view on success and on every failure path, so the view
   * can tell which edit the reply belongs to.
   */
  public void updateUserInfo(final Map<String, String> values) {
    Call call = mUserModel.updateUserInfo(values, new ModelCallback() {
      @Override
      public void onSuccess(NetworkHttpTool.ResultState result) {
        if (isOut()) return;
        if (mUserUpdateView == null) return;

        Type t = new TypeToken<BeanResponse<Object>>() {
        }.getType();
        BeanResponse<Object> response = gson.fromJson(result.getContent(), t);
        if (requestSuccess(response)) {
          // An empty or null server message on success is replaced with a default success text, so
          // the view always has something to display.
          if (TextUtils.isEmpty(response.getMessage())) {
            response.setMessage("提交成功");
          }
          mUserUpdateView.onUpdateUser(true, response.getCode(), response.getMessage(), values);
        } else {
          mUserUpdateView.onUpdateUser(false, response.getCode(), response.getMessage(), values);
        }
      }

      @Override
      public void onFailure(NetworkHttpTool.ResultState result) {
        if (isOut()) return;
        if (mUserUpdateView == null) return;
        // Unlike getUserInfo, failures here take their code and message from the failed result
        // through the base class rather than from constants.
        mUserUpdateView.onUpdateUser(false, getErrorCode(result), getErrorMsg(result), values);
      }
    });

    addCall(call);
  }

  /**
   * Returns the registered Call so the caller can track this lookup, for example when several ids
   * are requested in turn.
   */
  public Call getUserInfoById(String userId) {
    Call call = mUserModel.getUserInfoById(userId, new ModelCallback() {
      @Override
      public void onSuccess(NetworkHttpTool.ResultState result) {
        if (isOut()) return;
        if (mUserByIdView == null) return;

        Type t = new TypeToken<BeanResponse<User>>() {
        }.getType();
        BeanResponse<User> response = gson.fromJson(result.getContent(), t);
        if (requestSuccess(response)) {
          mUserByIdView.onGetUserById(true, response.getCode(), response.getMessage(), response.getData());
        } else {
          mUserByIdView.onGetUserById(false, response.getCode(), response.getMessage(), null);
        }
      }

      @Override
      public void onFailure(NetworkHttpTool.ResultState result) {
        if (isOut()) return;
        if (mUserByIdView == null) return;
        mUserByIdView.onGetUserById(false, getErrorCode(result), getErrorMsg(result), null);
      }
    });

    addCall(call);
    return call;
  }

  /**
   * Fetches the authority list for a grade. On success it persists one entry to preferences, then
   * reports the full data to the UserView.
   */
  public void getAuthorities(String gradeId) {
    Call call = mUserModel.getAuthorities(gradeId, new ModelCallback() {
      @Override
      public void onSuccess(NetworkHttpTool.ResultState result) {
        if (isOut()) {
          return;
        }
        Type t = new TypeToken<BeanResponse<BeanAuthoritiesData>>() {
        }.getType();
        BeanResponse<BeanAuthoritiesData> r = gson.fromJson(result.getContent(), t);
        if (r.getCode() == JeConstants.CODE_NET_SUCCESS) {
          // Scans pageList in order for the entry keyed mall_discount_rate. The break keeps only
          // the first match. If no entry matches, the stored preference keeps whatever value it
          // had before.
          List<BeanAuthoritiesPageList> pageList = r.getData().getPageList();
          for (int i = 0; i < pageList.size(); i++) {
            if (pageList.get(i).getAuthorityKey().equals("mall_discount_rate")) {
              // The value is written through the application context rather than a view, so it is
              // stored even when mUserView is null.
              PrefUtils.setString(TheAppContext.getContext(), "APP_authorityValue", pageList.get(i).getAuthorityValue());
              break;
            }
          }

          if (mUserView != null) {
            mUserView.onGetAuthorities(true, r.getCode(), r.getMessage(), r.getData());
          }
        } else {
          if (mUserView != null) {
            mUserView.onGetAuthorities(false, r.getCode(), r.getMessage(), null);
          }
        }
      }

      @Override
      public void onFailure(NetworkHttpTool.ResultState result) {
        if (isOut()) {
          return;
        }

        if (mUserView != null) {
          mUserView.onGetAuthorities(false, JeConstants.CODE_NET_ERROR, "网络异常", null);
        }
      }
    });

    addCall(call);
  }

  /**
   * Requests the user's system roles and reports them to the UserRoleView through
   * onGetUserSystemRole. It shares that view with getUserTeamRole and getUserSystemAndTeam.
   */
  public void getUserSystemRole() {
    Call call = mUserModel.getUserSystem(new ModelCallback() {
      @Override
      public void onSuccess(NetworkHttpTool.ResultState result) {
        if (isOut()) {
          return;
        }

        Type t = new TypeToken<BeanResponse<BeanSystemsPageList>>() {
        }.getType();
        BeanResponse<BeanSystemsPageList> data = gson.fromJson(result.getContent(), t);
        // Success is judged by comparing the code directly with CODE_NET_SUCCESS, while several
        // other requests use requestSuccess from the base class.
        if (data.getCode() == JeConstants.CODE_NET_SUCCESS) {
          if (mUserRoleView != null) {
            mUserRoleView.onGetUserSystemRole(true, data.getCode(), data.getMessage(), data.getData());
          }
        } else {
          if (mUserRoleView != null) {
            mUserRoleView.onGetUserSystemRole(false, data.getCode(), data.getMessage(), null);
          }
        }
      }

      @Override
      public void onFailure(NetworkHttpTool.ResultState result) {
        if (isOut()) {
          return;
        }
        if (mUserRoleView != null) {
          mUserRoleView.onGetUserSystemRole(false, JeConstants.CODE_NET_ERROR, "网络异常", null);
        }
      }
    });

    addCall(call);
  }

  /**
   * Same flow as getUserSystemRole, but for team roles, parsed as BeanTeam and reported through
   * onGetUserTeamRole.
   */
  public void getUserTeamRole() {
    Call call = mUserModel.getUserTeam(new ModelCallback() {
      @Override
      public void onSuccess(NetworkHttpTool.ResultState result) {
        if (isOut()) {
          return;
        }

        Type t = new TypeToken<BeanResponse<BeanTeam>>() {
        }.getType();
        BeanResponse<BeanTeam> data = gson.fromJson(result.getContent(), t);
        if (data.getCode() == JeConstants.CODE_NET_SUCCESS) {
          if (mUserRoleView != null) {
            mUserRoleView.onGetUserTeamRole(true, data.getCode(), data.getMessage(), data.getData());
          }
        } else {
          if (mUserRoleView != null) {
            mUserRoleView.onGetUserTeamRole(false, data.getCode(), data.getMessage(), null);
          }
        }
      }

      @Override
      public void onFailure(NetworkHttpTool.ResultState result) {
        if (isOut()) {
          return;
        }
        if (mUserRoleView != null) {
          mUserRoleView.onGetUserTeamRole(false, JeConstants.CODE_NET_ERROR, "网络异常", null);
        }
      }
    });

    addCall(call);
  }

  /**
   * Requests systems and teams together for the given client id. Unlike the separate role
   * requests, it returns before parsing when no UserRoleView is attached.
   */
  public void getUserSystemAndTeam(String clientId) {
    Call call = mUserModel.getUserSystemAndTeam(clientId, new ModelCallback() {
      @Override
      public void onSuccess(NetworkHttpTool.ResultState result) {
        if (isOut()) return;
        if (mUserRoleView == null) return;
        Type t = new TypeToken<BeanResponse<BeanSystemTeam>>() {
        }.getType();
        BeanResponse<BeanSystemTeam> response = gson.fromJson(result.getContent(), t);
        if (requestSuccess(response)) {
          mUserRoleView.onGetUserSystemAndTeam(true, response.getCode(), response.getMessage(), response.getData());
        } else {
          mUserRoleView.onGetUserSystemAndTeam(false, response.getCode(), response.getMessage(), null);
        }
      }

      @Override
      public void onFailure(NetworkHttpTool.ResultState result) {
        if (isOut()) return;
        if (mUserRoleView == null) return;
        mUserRoleView.onGetUserSystemAndTeam(false, JeConstants.CODE_NET_ERROR, "网络异常", null);
      }
    });

    addCall(call);
  }

  /**
   * Convenience overload that fills in the client id from getClientId.
   */
  public void getUserSystemAndTeam() {
    getUserSystemAndTeam(getClientId());
  }

  /**
   * Looks up a grade record by pkid and reports it as Grade through onGetGradeById.
   */
  public void getGradeById(String pkid) {
    Call call = mUserModel.getGradeById(pkid, new ModelCallback() {
      @Override
      public void onSuccess(NetworkHttpTool.ResultState result) {
        if (isOut()) return;
        if (mGradeView == null) return;
        Type t = new TypeToken<BeanResponse<Grade>>() {
        }.getType();
        BeanResponse<Grade> response = gson.fromJson(result.getContent(), t);
        if (requestSuccess(response)) {
          mGradeView.onGetGradeById(true, response.getCode(), response.getMessage(), response.getData());
        } else {
          mGradeView.onGetGradeById(false, response.getCode(), response.getMessage(), null);
        }
      }

      @Override
      public void onFailure(NetworkHttpTool.ResultState result) {
        if (isOut()) return;
        if (mGradeView == null) return;
        mGradeView.onGetGradeById(false, getErrorCode(result), getErrorMsg(result), null);
      }
    });

    addCall(call);
  }

  /**
   * Shares the GradeView with getGradeById, but parses the data as BeanGradeData and reports
   * through the separate onGetGradeUpdateById callback.
   */
  public void getGradeUpdateById(String pkid) {
    Call call = mUserModel.getGradeUpdateById(pkid, new ModelCallback() {
      @Override
      public void onSuccess(NetworkHttpTool.ResultState result) {
        if (isOut()) return;
        if (mGradeView == null) return;
        Type t = new TypeToken<BeanResponse<BeanGradeData>>() {
        }.getType();
        BeanResponse<BeanGradeData> response = gson.fromJson(result.getContent(), t);
        if (requestSuccess(response)) {
          mGradeView.onGetGradeUpdateById(true, response.getCode(), response.getMessage(), response.getData());
        } else {
          mGradeView.onGetGradeUpdateById(false, response.getCode(), response.getMessage(), null);
        }
      }

      @Override
      public void onFailure(NetworkHttpTool.ResultState result) {
        if (isOut()) return;
        if (mGradeView == null) return;
        mGradeView.onGetGradeUpdateById(false, getErrorCode(result), getErrorMsg(result), null);
      }
    });

    addCall(call);
  }

  /**
   * Asks whether the current user follows checkId. The data is a Boolean, and it is null when the
   * request fails.
   */
  public void hasFollowedSomeone(String checkId) {
    Call call = mUserModel.hasFollowedSomeone(checkId, new ModelCallback() {
      @Override
      public void onSuccess(NetworkHttpTool.ResultState result) {
        if (isOut()) return;
        if (mPersonRelationView == null) return;
        Type t = new TypeToken<BeanResponse<Boolean>>() {
        }.getType();
        BeanResponse<Boolean> response = gson.fromJson(result.getContent(), t);
        if (requestSuccess(response)) {
          mPersonRelationView.onHasFollowed(true, response.getCode(), response.getMessage(), response.getData());
        } else {
          mPersonRelationView.onHasFollowed(false, response.getCode(), response.getMessage(), null);
        }
      }

      @Override
      public void onFailure(NetworkHttpTool.ResultState result) {
        if (isOut()) return;
        if (mPersonRelationView == null) return;
        mPersonRelationView.onHasFollowed(false, getErrorCode(result), getErrorMsg(result), null);
      }
    });

    addCall(call);
  }

  /**
   * Follows id when cancel is false and unfollows it when cancel is true. The pos argument is only
   * carried through to the view so it can update the matching list row.
   */
  public void followSomeoneOrNot(final String id, final boolean cancel, final int pos) {
    Call call = mUserModel.followSomeoneOrNot(id, cancel, new ModelCallback() {
      @Override
      public void onSuccess(NetworkHttpTool.ResultState result) {
        if (isOut()) return;
        if (mPersonRelationView == null) return;
        Type t = new TypeToken<BeanResponse<Object>>() {
        }.getType();

        BeanResponse<Object> response = gson.fromJson(result.getContent(), t);
        if (requestSuccess(response)) {
          // The event is posted before the view callback and carries the new follow state, which
          // is the negation of cancel. For example, cancel=true posts false, meaning the user is
          // now unfollowed.
          EventBus.getDefault().post(EventUtil.getMomentFollowEventMessage(id, !cancel));
          mPersonRelationView.onFollowOrNot(true, response.getCode(), response.getMessage(), cancel, pos, id);
        } else {
          mPersonRelationView.onFollowOrNot(false, response.getCode(), response.getMessage(), cancel, pos, id);
        }
      }

      @Override
      public void onFailure(NetworkHttpTool.ResultState result) {
        if (isOut()) return;
        if (mPersonRelationView == null) return;
        mPersonRelationView.onFollowOrNot(false, getErrorCode(result), getErrorMsg(result), cancel, pos, id);
      }
    });

    addCall(call);
  }

  /**
   * Fetches a visitor token. Unlike refreshToken, this method does not save the token; what to do
   * with it is left to the VisitorView.
   */
  public void getTokenOfVisitor() {
    Call call = mUserModel.getTokenOfVisitor(new ModelCallback() {
      @Override
      public void onSuccess(NetworkHttpTool.ResultState result) {
        if (isOut()) return;
        if (mVisitorView == null) return;
        Type t = new TypeToken<BeanResponse<BeanLoginToken>>() {
        }.getType();
        BeanResponse<BeanLoginToken> response = gson.fromJson(result.getContent(), t);
        if (requestSuccess(response)) {
          mVisitorView.onGetVisitorToken(true, response.getCode(), response.getMessage(), response.getData());
        } else {
          mVisitorView.onGetVisitorToken(false, response.getCode(), response.getMessage(), null);
        }
      }

      @Override
      public void onFailure(NetworkHttpTool.ResultState result) {
        if (isOut()) return;
        if (mVisitorView == null) return;
        mVisitorView.onGetVisitorToken(false, getErrorCode(result), getErrorMsg(result), null);
      }
    });

    addCall(call);
  }

  public void refreshToken() {
    Call call = mUserModel.refreshToken(new ModelCallback() {
      @Override
      public void onSuccess(NetworkHttpTool.ResultState result) {
        if (isOut()) return;
        if (mTokenView == null) return;
        Type t = new TypeToken<BeanResponse<BeanLoginToken>>() {
        }.getType();
        BeanResponse<BeanLoginToken> response = gson.fromJson(result.getContent(), t);
        if (requestSuccess(response)) {
          // The new token is saved before the view is told, so any request the view starts in
          // onRefreshToken already sees the stored token.
          JeUserUtil.saveToken(response.getData());
          mTokenView.onRefreshToken(true, response.getCode(), response.getMessage(), response.getData());
        } else {
          mTokenView.onRefreshToken(false, response.getCode(), response.getMessage(), null);
        }
      }

      @Override
      public void onFailure(NetworkHttpTool.ResultState result) {
        if (isOut()) return;
        if (mTokenView == null) return;
        mTokenView.onRefreshToken(false, getErrorCode(result), getErrorMsg(result), null);
      }
    });

    addCall(call);
  }

  /**
   * Each setter replaces any previously attached view. Passing null detaches it, after which the
   * null-checked callbacks for that view drop their results.
   */
  public void setUserRoleView(UserRoleView userRoleView) {
    mUserRoleView = userRoleView;
  }

  public void setUserView(UserView userView) {
    mUserView = userView;
  }

  public void setUserByIdView(UserByIdView userByIdView) {
    mUserByIdView = userByIdView;
  }

  public void setGradeView(GradeView gradeView) {
    mGradeView = gradeView;
  }

  public void setPersonRelationView(PersonRelationView personRelationView) {
    mPersonRelationView = personRelationView;
  }

  public void setVisitorView(VisitorView visitorView) {
    mVisitorView = visitorView;
  }

  public void setUserUpdateView(UserUpdateView userUpdateView) {
    mUserUpdateView = userUpdateView;
  }

  public void setTokenView(TokenView tokenView) {
    mTokenView = tokenView;
  }

  /**
   * Walks a JSON tree recursively. Objects and arrays are rewritten in place, empty strings become
   * JsonNull, and strings that hold brace-delimited JSON are parsed and unwrapped in turn. A null
   * input returns null.
   */
  private JsonElement unwrapStrings(JsonElement e) {
    if (e == null) return null;
    if (e.isJsonObject()) {
      // Only values are replaced through setValue while iterating, never keys, so the object's
      // entry set is not structurally modified during the loop.
      for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
        en.setValue(unwrapStrings(en.getValue()));
      }
    } else if (e.isJsonArray()) {
      JsonArray a = e.getAsJsonArray();
      for (int i = 0; i < a.size(); i++) {
        // Array elements are replaced by index, so their order and the array length stay the same.
        a.set(i, unwrapStrings(a.get(i)));
      }
    } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
      String s = e.getAsString();
      if (s.isEmpty()) return JsonNull.INSTANCE;
      // Only strings that start with an opening brace and end with a closing brace are tried. For
      // example, the string {"a":""} becomes an object whose field a is then turned into JsonNull.
      // A string holding an array is left as a string.
      if (s.startsWith("{") && s.endsWith("}")) {
        try {
          // The recursive call also handles objects escaped more than once, and empty strings
          // inside the parsed object. If parsing throws JsonParseException, the method falls
          // through and returns the original string element.
          return unwrapStrings(gson.fromJson(s, JsonElement.class));
        } catch (JsonParseException ignored) {
          // not embedded JSON; keep the plain string
        }
      }
    }
    // Returns the same instance for objects and arrays, after their children have been replaced.
    // Numbers, booleans, JSON nulls and other strings come back unchanged.
    return e;
  }
}
