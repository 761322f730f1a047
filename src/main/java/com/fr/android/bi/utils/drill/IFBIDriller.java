/*
 * Drill operations: callers ask for the dimension above and the dimensions below a given one, then
 * request a drill up or a drill down.
 */
package com.fr.android.bi.utils.drill;

import com.fr.android.bi.model.IFBIDimensionModel;

import java.util.List;

public interface IFBIDriller {

    int TYPE_CATE = 1;
    int TYPE_SERIES = 2;

    void doDrillDown(IFBIDimensionModel currentDrillUpDimension, IFBIDimensionModel selectedDimension, String ... dims);
    void doDrillUp(IFBIDimensionModel m);
    IFBIDimensionModel getDrillUpDimension(IFBIDimensionModel dimensionModel);
    List<IFBIDimensionModel> getDrillDownDimensions(IFBIDimensionModel dimensionModel);
}
