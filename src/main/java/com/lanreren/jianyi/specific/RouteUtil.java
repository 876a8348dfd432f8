/*
 * Routes a tapped banner: links not marked "inside" open in the in-app web view, and inside links
 * pick a screen by the prefix of the link URL.
 */
package com.lanreren.jianyi.specific;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.lanreren.libshare.model.BeanBannersDetail;
import com.lanreren.jianyi.ui.course.CourseGenreListActivity;
import com.lanreren.jianyi.ui.customer.CrmStatsActivity;
import com.lanreren.jianyi.ui.main.MainActivity;
import com.lanreren.jianyi.ui.study300.Study300Activity;
import com.lanreren.jianyi.ui.webview.SimpleWebViewActivity;
import com.youth.banner.Banner;

public class RouteUtil {


    /**
     * 点击顶部 banner 后的跳转逻辑
     *  outside 外链
     *  inside 内部跳转
     * 课程链接返回 false, 其他返回 true
     */
    public static boolean onBannerClick(Context ctx, Banner banner, BeanBannersDetail bean, int differentiatedJumps) {
        String wayStr = bean.getLinkUrl();
        boolean handled = true;
        if (ctx == null) {
            // A null context returns true without routing anywhere.
            return true;
        }

        Activity atAc = null;
        if (ctx instanceof Activity) {
            atAc = (Activity) ctx;
        }
        if (!bean.getLinkType().equals("inside")) {//不是内部
            SimpleWebViewActivity.startTheActivity(ctx, wayStr);
        } else {//内部根据 urlway 跳转
            // Order matters: "courseList" must be tested before "course", and "discovery" before
            // "disco", because startsWith on the shorter prefix would also match the longer one.
            if (wayStr.startsWith("growing")) {
                Intent intent = new Intent(ctx, Study300Activity.class);
                ctx.startActivity(intent);
            } else if (wayStr.startsWith("courseList")) {//课程列表
                // Expects "courseList/<id>", and the part after the first slash is passed as the
                // genre id.
                String fId = wayStr.split("/")[1];
                CourseGenreListActivity.startThis(ctx, fId);
            } else if (wayStr.startsWith("course")) {
            	// The only false return, which tells the caller to open the course itself.
            	handled = false ;
            } else if (wayStr.startsWith("discovery")) {//发现
                // Outside MainActivity a discovery link does nothing but still returns true.
                if (atAc instanceof MainActivity) {
	                ((MainActivity) atAc).navToArticle();
                }
            } else if (wayStr.startsWith("disco")) {

            } else if (wayStr.startsWith("mall")) {

            } else if (wayStr.startsWith("crm")) {
	            CrmStatsActivity.startThisNormal(ctx, 1) ;
            }
        }

        return handled ;
    }

}
