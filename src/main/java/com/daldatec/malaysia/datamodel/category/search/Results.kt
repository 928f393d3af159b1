/*
 * Wraps the Category that Gson reads from the JSON key category.
 */
package com.daldatec.malaysia.datamodel.category.search

import com.google.gson.annotations.SerializedName

data class Results(
    @SerializedName("category")
    val category: Category
)
