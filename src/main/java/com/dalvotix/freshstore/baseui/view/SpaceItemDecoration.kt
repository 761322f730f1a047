package com.dalvotix.freshstore.baseui.view

/**
 * Leaves [space] pixels between the items of a grid or flow.
 */
class SpaceItemDecoration(space: Int) :
    com.dalvotix.freshstore.baseui.view.RecyclerView.SpaceItemDecoration(space)
