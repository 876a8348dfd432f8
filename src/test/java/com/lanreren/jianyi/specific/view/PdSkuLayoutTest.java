/*
 * Builds a PdSkuLayout with two facets parsed from JSON, colour with two options and size with
 * three, and clicks their tags. Each facet row keeps at most one selected tag. A click on the tag
 * already selected neither clears it nor reports. The listener hears only real changes, given as
 * facet row, option index and value. updateOptionSelect, keyed by attribute id, then clears one
 * row and leaves the other.
 */
package com.lanreren.jianyi.specific.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.model.BeanSkuFacet;
import com.lanreren.jianyi.model.BeanSkuFacetOption;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PdSkuLayoutTest {

    @Test
    public void eachRowKeepsOneSelectionAndReportsOnlyChanges() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PdSkuLayout layout = new PdSkuLayout(activity);
        List<BeanSkuFacet> facets = new Gson().fromJson("[{mallGoodsTypeAttrId:11,name:'colour',"
                + "options:[{value:'red'},{value:'blue'}]},{mallGoodsTypeAttrId:12,name:'size',"
                + "options:[{value:'S'},{value:'M'},{value:'L'}]}]", new TypeToken<List<BeanSkuFacet>>() {}.getType());
        final List<String> reported = new ArrayList<>();
        layout.setupSkuFacets(facets, new PdSkuLayout.OnOptionSelectListener() {
            @Override
            public void onOptionSelected(int parentPosi, int itemPosi, BeanSkuFacet facet, BeanSkuFacetOption option) {
                reported.add(parentPosi + ":" + itemPosi + ":" + option.getValue());
            }
        });
        // facet1TagLayout holds the first facet's options and facet2TagLayout the second's, in
        // list order.
        TagFlowLayout colours = layout.findViewById(R.id.facet1TagLayout);
        TagFlowLayout sizes = layout.findViewById(R.id.facet2TagLayout);

        colours.getChildAt(1).performClick();
        colours.getChildAt(1).performClick();       // the selected one stays selected, no report
        assertEquals(Collections.singleton(1), colours.getSelectedList());
        colours.getChildAt(0).performClick();
        sizes.getChildAt(2).performClick();
        assertEquals(Collections.singleton(0), colours.getSelectedList());
        assertEquals(Collections.singleton(2), sizes.getSelectedList());
        // Four clicks give three reports (blue, then red, then L), because the repeat click on
        // blue adds none; parentPosi is the facet's list index, 0 or 1, not its attribute id.
        assertEquals(Arrays.asList("0:1:blue", "0:0:red", "1:2:L"), reported);

        // 12 is the size facet's mallGoodsTypeAttrId, and option -1 clears that row's selection
        // while the colour row keeps red.
        layout.updateOptionSelect(12, -1);
        assertEquals(Collections.emptySet(), sizes.getSelectedList());
        assertEquals(Collections.singleton(0), colours.getSelectedList());
    }
}
