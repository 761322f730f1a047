/*
 * Passes one animation progress value on to a list of IFAnimationSetter objects. setFactor takes a
 * percentage and hands it on as a fraction. clearShapes moves the current setters aside, so that
 * dealClearListFactor can later push them to the end value 1.
 */
package com.fr.android.chart;

import java.util.ArrayList;
import java.util.List;

public class IFAnimationValueSetter {
    public static final float END_ANIMATE_FACTOR = 1f;

    private List<IFAnimationSetter> list = new ArrayList<IFAnimationSetter>();

    private float factor = 0f;

    // 存储动画执行前的对象，以便为最后的一个比例置值。
    private List<IFAnimationSetter> clearList;

    public IFAnimationValueSetter() {
        list.clear();
        clearList = new ArrayList();
    }

    public void addShapes(IFAnimationSetter setter) {
        // An equal setter is removed before appending, so each setter appears at most once and
        // adding it again moves it to the end.
        if (list.contains(setter)) {
            list.remove(list.indexOf(setter));
        }
        list.add(setter);
    }

    public void clearShapes() {
        clearList.clear();
        for (IFAnimationSetter setter : list) {
            clearList.add(setter);
        }
        list.clear();
    }

    public void dealClearListFactor() {
        for (IFAnimationSetter setter : clearList) {
            setter.setFactor(END_ANIMATE_FACTOR);
        }
    }

    public void setFactor(float factor) {
        this.factor = factor;
        for (int i = 0; i < list.size(); i ++) {
            // The stored factor stays as given, while each setter receives factor / 100; for
            // example, 50 becomes 0.5.
            list.get(i).setFactor((float) (factor / 100d));
        }
    }

    public float getFactor() {
        return factor;
    }
}
