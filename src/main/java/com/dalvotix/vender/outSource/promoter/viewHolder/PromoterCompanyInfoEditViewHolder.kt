package com.dalvotix.vender.outSource.promoter.viewHolder

import com.dalvotix.vender.outSource.manager.viewholder.ManagerCompanyInfoEditViewHolder

/**
 * The promoter's company-info editor is the manager's one: the same PromoterInfoBean, panel and field
 * checks (bindEditText, validLength, validPhone, validIDCard).
 */
typealias PromoterCompanyInfoEditViewHolder = ManagerCompanyInfoEditViewHolder
