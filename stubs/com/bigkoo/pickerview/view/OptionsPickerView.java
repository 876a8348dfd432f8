// Stand-in for Android-PickerView (com.bigkoo.pickerview), not served by any registry: only what this app calls.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.lang.reflect.Method;
import java.util.List;

/**
 * One to three linked wheels: the second shows the list under the first's pick, the third the
 * list under the first two.
 */
public class OptionsPickerView<T> extends BasePickerView {
    private final NumberPicker[] wheels = new NumberPicker[3];
    private final int[] picked = new int[3];
    private List<T> options1Items;
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;

    public OptionsPickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
        for (int i = 0; i < 3; i++) {
            final int level = i;
            wheels[i] = addWheel();
            wheels[i].setVisibility(View.GONE);
            wheels[i].setOnValueChangedListener((picker, oldVal, newVal) -> {
                picked[level] = newVal;
                refresh();
            });
        }
        setTitleText(pickerOptions.textContentTitle);
        picked[0] = pickerOptions.option1;
        picked[1] = pickerOptions.option2;
        picked[2] = pickerOptions.option3;
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items,
                          List<List<List<T>>> options3Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        refresh();
    }

    public void setSelectOptions(int option1) {
        setSelectOptions(option1, 0, 0);
    }

    private void setSelectOptions(int option1, int option2, int option3) {
        picked[0] = option1;
        picked[1] = option2;
        picked[2] = option3;
        refresh();
    }

    private void refresh() {
        List<?> level1 = options1Items;
        List<?> level2 = options2Items == null ? null : itemAt(options2Items, picked[0]);
        List<?> level3 = null;
        if (options3Items != null) {
            List<List<T>> byFirst = itemAt(options3Items, picked[0]);
            level3 = byFirst == null ? null : itemAt(byFirst, picked[1]);
        }
        fill(0, level1, options1Items != null);
        fill(1, level2, options2Items != null);
        fill(2, level3, options3Items != null);
    }

    private static <E> E itemAt(List<E> list, int index) {
        if (list == null || list.isEmpty()) {
            return null;
        }
        return list.get(Math.max(0, Math.min(index, list.size() - 1)));
    }

    private void fill(int level, List<?> items, boolean shown) {
        wheels[level].setVisibility(shown ? View.VISIBLE : View.GONE);
        int size = items == null ? 0 : items.size();
        String[] texts = new String[size];
        for (int i = 0; i < size; i++) {
            texts[i] = pickerText(items.get(i));
        }
        picked[level] = Math.max(0, Math.min(picked[level], size - 1));
        fillWheel(wheels[level], texts, picked[level]);
    }

    /** An item's text: its getPickerViewText() where it has one, else its string form. */
    private static String pickerText(Object item) {
        if (item == null) {
            return "";
        }
        if (!(item instanceof CharSequence)) {
            try {
                // Any class with a public no-argument getPickerViewText is matched here by name
                // alone, where the library asks for its IPickerViewData interface.
                Method m = item.getClass().getMethod("getPickerViewText");
                return String.valueOf(m.invoke(item));
            } catch (ReflectiveOperationException ignored) {
                // no picker text method: fall back to toString
            }
        }
        return item.toString();
    }

    @Override
    public void returnData() {
        if (mPickerOptions.optionsSelectListener != null) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(picked[0], picked[1], picked[2],
                    getClickView());
        }
    }
}
