/*
 * Fills in a search result's display target from its raw source map when the result has none yet.
 * Only type 1 gets a target built from the map. Type 0 and results that already hold a target are
 * left alone, while any other type ends with a null target.
 */
package com.lanreren.jianyi.converter;

import com.lanreren.libshare.model.BeanSearchResult;
import com.lanreren.libshare.model.BeanSearchTarget;
import com.lanreren.libshare.util.JeUtil;

import java.util.List;
import java.util.Map;

public class SearchConverter {

    public static void parseFillTarget(List<BeanSearchResult> results) {
        for(BeanSearchResult result : results) {
            parseFillTarget(result);
        }
    }

    public static void parseFillTarget(BeanSearchResult result) {
        BeanSearchTarget target = result.getTarget();

        int targetType = JeUtil.getSearchTargetType(result);

        if (targetType == 0) {
            return;
        }

        if (target != null) {
            return;
        }

        target = new BeanSearchTarget();
        target.setModule(targetType);

        Map obj = result.getSource();
        if (targetType == 1) {
            // The map's numbers are read as boxed Double, then unboxed and narrowed: an id of 42.0
            // becomes 42.
            target.setId((long) ((double) (Double) obj.get("id")));
            target.setAuthor((String) obj.get("teacherName"));
            target.setTitle((String) obj.get("name"));
            target.setCover((String) obj.get("thumbSrc"));
            target.setSeeCnt((int) ((double) (Double) obj.get("studyCount")));
        } else {
            target = null;
        }



        result.setTarget(target);
    }
}
