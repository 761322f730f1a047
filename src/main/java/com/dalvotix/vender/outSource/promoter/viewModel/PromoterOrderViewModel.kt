/*
 * Promoter order view model that adds nothing to the inherited base.
 */
package com.dalvotix.vender.outSource.promoter.viewModel

class PromoterOrderViewModel : PromoterBaseViewModel()
