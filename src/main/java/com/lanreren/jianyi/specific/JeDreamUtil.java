/*
 * Maps dream categories between their string codes (personal, family, cause, values), numeric
 * codes 1 to 4, display labels and drawable resources, giving 0 or an empty string for any other
 * code. It also formats dream display text such as addresses, verifier names, dream numbers and
 * team names. It checks dream and membership statuses held in BeanJeDream and BeanDreamMyInfo.
 * Media-type checks and person names are delegated to JeUtil, hint popups to JeSpecialPopUtil, and
 * the audio flag is read from the DreamCache singleton. Every method is static, and the class
 * keeps no state of its own.
 */
package com.lanreren.jianyi.specific;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.cache.DreamCache;
import com.lanreren.jianyi.model.BeanDreamMyInfo;
import com.lanreren.jianyi.model.BeanJeDream;
import com.lanreren.libcore.constatns.UserConstants;
import com.lanreren.libshare.dlg.JeSpecialPopUtil;
import com.lanreren.libshare.dlg.popup.OnPopupListener;
import com.lanreren.libshare.util.JeUtil;

import java.util.List;

public class JeDreamUtil {

    /**
     * Inverse of getDreamTypeStr, so getDreamType("cause") gives 3 and getDreamTypeStr(3) gives
     * "cause". The literal is the receiver of equals, so a null or unknown category returns 0
     * instead of throwing.
     */
    public static int getDreamType(String dreamCate) {
        if ("personal".equals(dreamCate)) {
            return 1;
        } else if ("family".equals(dreamCate)) {
            return 2;
        } else if ("cause".equals(dreamCate)) {
            return 3;
        } else if ("values".equals(dreamCate)) {
            return 4;
        }
        return 0;
    }

    /**
     * Passes the dream's images, video id and content to JeUtil in that order; dream must not be
     * null.
     */
    public static int getDreamMediaType(BeanJeDream dream) {
      return JeUtil.getMediaType(dream.getImages(),dream.getVideoId(),dream.getContent());
    }
    public static int getMediaType(String images,String videoId,String videoUrl) {
        return JeUtil.getMediaType(images,videoId,videoUrl);
    }

    public static int getMediaType(List<String> images, String vid, String vurl) {
        return JeUtil.getMediaType(images,vid,vurl);
    }

    /**
     * A non-empty team name is put in front of the fixed hint with a comma, so "T" gives "T,"
     * followed by the hint.
     */
    public static void showDlgIfCanNotJoin(String teamName,Context context) {
        String cont="请参加系统主线培训，向教育部申请";
        if (!TextUtils.isEmpty(teamName)) {
            cont=teamName+","+cont;
        }
        JeSpecialPopUtil.showWtHintPop(context,null,cont, new OnPopupListener() {
            @Override
            public void onClickConfirm(BasePopupView popupView, View view, String data) {

            }
        });
    }


    /**
     * Null-safe, and true only when all four category flags are set.
     */
    public static boolean checkAllCateFilled(BeanDreamMyInfo info) {
        return info!=null&&info.isIs_personal()&&info.isIs_family()&&info.isIs_cause()&&info.isIs_values();
    }
    /**
     * Nulls become empty strings first, so the concatenation never shows "null". The district is
     * added only when it differs from the city, so ("P","C","C") gives "PC" and ("P","C","D")
     * gives "PCD".
     */
    public static String formDreamAddr(String province,String city,String district) {
        if (province==null) {
            province="";
        }
        if (city==null) {
            city="";
        }
        if (district==null) {
            district="";
        }
        String dest=province+city;
        if (!TextUtils.equals(city,district)) {
            dest=dest+district;
        }
        return dest;
    }
    /**
     * Both "confirmed" and "autoConfirmed" count as authorised; dream must not be null.
     */
    public static boolean isDreamAuthed(BeanJeDream dream) {
        return "confirmed".equals(dream.getStatus())
                ||"autoConfirmed".equals(dream.getStatus());
    }

    public static boolean isMeAuthed(String status) {
        return "accepted".equals(status);
    }



    public static boolean isMeCanJoin(BeanDreamMyInfo info) {
        return info!=null&&info.isIs_can_join();
    }



    /**
     *写完四个梦想后提交
     */
    public static void showDlgAfterWriteAllCateDream(Context context) {
        String hint="梦想已提交，请耐心等待教育部审核";
        JeSpecialPopUtil.showHintPop(context,null,hint);
    }

    public static boolean canSendAudio() {
        return DreamCache.getInstance().isCanSendAudio();
    }

    /**
     * Defaults to the page variant of the background.
     */
    public static int getBgFrameResByCate(int cate) {
        return getBgFrameResByCate(cate,true);
    }
    /**
     * @param isPage 是不是用在梦想分类的内容页面写梦想
     */
    public static int getBgFrameResByCate(int cate,boolean isPage) {
        // Category 1 to 4 picks the page or view drawable for that category; any other value
        // returns 0, which is not a drawable id.
        if (cate== 1) {
            return isPage?R.drawable.bg_dream_page_personal:R.drawable.bg_dream_view_personal;
        } else if (cate==2) {
            return isPage?R.drawable.bg_dream_page_family:R.drawable.bg_dream_view_family;
        } else if (cate==3) {
            return isPage?R.drawable.bg_dream_page_occupation:R.drawable.bg_dream_view_occupation;
        } else if (cate==4) {
            return isPage?R.drawable.bg_dream_page_vaule:R.drawable.bg_dream_view_value;
        }
        return 0;
    }

    /**
     * Returns an empty string when there is no verifier. If the verifier id equals getLiuClientId
     * a fixed display name is used; otherwise the name comes from JeUtil, with the team name put
     * in front when it is non-empty.
     */
    public static String getVerifierNameStr(BeanJeDream dream) {
        if (dream.getVerifier()==null) {
            return "";
        }
       String verifierName="";
       if (dream.getVerifier().getId()==getLiuClientId()) {
           verifierName="教育部部长王明";
       } else {
           verifierName=JeUtil.getPersonName(dream.getVerifier().getNickName(),dream.getVerifier().getRealName(),true);
           if (!TextUtils.isEmpty(dream.getVerifier().getTeamName())) {
               verifierName=dream.getVerifier().getTeamName()+verifierName;
           }
       }
        return verifierName;
    }
    public static String getLiuAvatarStr() {
       return "http://avatar.example/132";
    }
    /**
     * Constant client id compared against the verifier id in getVerifierNameStr.
     */
    public static long getLiuClientId() {
        return 2019092600000028L;
    }

    public static boolean canDreamDelete(BeanJeDream dream, boolean verifyPass, StringBuilder deleteErrMsg) {
        return true;
    }
    public static boolean canDreamEdit(BeanJeDream dream, boolean verifyPass, StringBuilder editErrmsg) {
        return true;
    }

    /**
     * 能审核梦想的角色
     */
    public static boolean canRoleAuditDream(int role) {
        // Only these three roles may audit; any other role returns false.
        return role == UserConstants.USER_ROLE_ULTIMATE_LEADERS || role == UserConstants.USER_ROLE_SYSTEM_LEADER || role == UserConstants.USER_ROLE_TEAM_LEADER;
    }

    /**
     * Uses the same 1 to 4 numbering as getDreamType; other values give an empty label.
     */
    public static String getDreamCateLabel(int cate) {
        switch (cate) {
            case 1:
                return "个人梦想";
            case 2:
                return "家庭梦想";
            case 3:
                return "事业目标";
            case 4:
                return "人生价值";
            default:
                return "";
        }
    }

    /**
     * Public level 1 to 4 maps to a label; any other value leaves the empty string.
     */
    public static String getDreamPublicLevelStr(int pl) {
        String str="";
        switch (pl) {
            case 1:
                str="所有人";break;
            case 2:
                str="体系";
                break;
            case 3:
                str="团队";
                break;
            case 4:
                str="不公开";
                break;
            default:
                break;
        }
        return str;
    }

    public static String getDreamTypeStr(int cate) {
        switch (cate) {
        case 1:
            return "personal";
        case 2:
            return "family";
        case 3:
            return "cause";
        case 4:
            return "values";
        default:
            return "";
    }
    }


   //<editor-fold desc="梦想的页面》》》》》》》》》》》》》》》》》》》》》》》》》》》》"
    public static int getDreamCateHeaderBgRes(int cate) {
        switch (cate) {
            case 1:
                return R.drawable.bg_header_dream_sel_personal;
            case 2:
                return R.drawable.bg_header_dream_sel_family;
            case 3:
                return R.drawable.bg_header_dream_sel_occupation;
            case 4:
                return R.drawable.bg_header_dream_sel_value;
            default:
                return 0;
        }
    }

    /**
     * 获取梦想编号
     */
    public static String getDreamNoStr(int no, boolean showNoNum) {
      // Zero or negative numbers become an empty string. With showNoNum true only the digits are
      // returned, so 12 gives "12". Otherwise 12 is wrapped as "第12位燃梦者", and an empty number
      // stays empty instead of being wrapped.
      String sb= no>0 ? no + "" : "";
      if (showNoNum) {
          return sb;
      }
      return  !TextUtils.isEmpty(sb) ? "第" + sb + "位燃梦者" : "";
    }

    //</editor-fold>

    /**
     * 梦想的拥有者团队信息
     */
    public static String getTeamStr(String teamName) {
        // Falls back to a placeholder text when the team name is null or empty.
        return !TextUtils.isEmpty(teamName) ? teamName: "暂无团队";
    }

}
