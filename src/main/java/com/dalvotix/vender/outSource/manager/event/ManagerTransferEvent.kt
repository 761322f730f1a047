/*
 * Declares an empty class with no fields or behavior, so only its type carries meaning.
 */
package com.dalvotix.vender.outSource.manager.event

class ManagerTransferEvent
