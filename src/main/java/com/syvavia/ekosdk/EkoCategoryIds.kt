package com.syvavia.ekosdk

/**
 * The ids of the categories a community belongs to, stored as one column.
 */
class EkoCategoryIds : ArrayList<String> {

    constructor() : super()

    constructor(categoryIds: Collection<String>) : super(categoryIds)
}
