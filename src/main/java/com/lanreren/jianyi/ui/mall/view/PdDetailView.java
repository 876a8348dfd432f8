package com.lanreren.jianyi.ui.mall.view;

import com.lanreren.jianyi.model.BeanPdDetail;
import com.lanreren.jianyi.model.BeanSkuFacet;
import com.lanreren.jianyi.model.BeanSkuFacetOption;
import com.lanreren.libshare.base.BaseView;
import com.lanreren.libshare.model.BeanPdSku;

import java.util.List;

public interface PdDetailView extends BaseView {

    void onGetPdDetail(boolean _success, int status_code, String status_msg, BeanPdDetail pdDetail);

    /**
     * The facets are the product's selectable sku dimensions.
     */
    void onGetPdSkuFacets(boolean _success, int statusCode, String msg, List<BeanSkuFacet> data);
    /**
     * The propertyId is echoed back so that replies can be matched to the property that was asked
     * for.
     */
    void onGetSkuOptions(boolean _success, int statusCode, String msg, long propertyId, List<BeanSkuFacetOption> data);
    /**
     * The facet id and option name are echoed back so that replies can be matched to the option
     * the user picked.
     */
    void onGetSkusProvidedOption(boolean _success, int statusCode, String msg, long facetId, String optionName, List<BeanPdSku> data);
}
