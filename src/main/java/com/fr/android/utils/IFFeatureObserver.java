/*
 * Implementers report the IFFeature they stand for through feature().
 */
package com.fr.android.utils;

import com.fr.android.tools.IFFeature;

public interface IFFeatureObserver {
	public IFFeature feature();
}
