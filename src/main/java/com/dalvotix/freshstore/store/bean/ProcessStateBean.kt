/*
 * Holds one attribute's category, attribute and value codes, their descriptions, and a use string.
 */
package com.dalvotix.freshstore.store.bean

data class ProcessStateBean(
    var attributeCode: String,
    var attributeDesc: String,
    var categoryCode: String,
    var categoryDesc: String,
    var use: String,
    var valueCode: String,
    var valueDesc: String
)
