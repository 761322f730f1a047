package com.dalvotix.freshstore.infotool.territory

import com.dalvotix.freshstore.infotool.territory.bean.GoodBean

/**
 * Posted by the goods search when a product is picked for row [position] of the grading list.
 */
class TerritoryCreateGradingEvent(val position: Int, val bean: GoodBean?)
