/*
 * Groups the result lists of a category search by kind, as Gson reads them from the JSON keys
 * named in @SerializedName.
 */
package com.daldatec.malaysia.datamodel.category.search

import com.google.gson.annotations.SerializedName

/**
 * Each list holds one kind of match; countries and levels are List<Any>, so Gson returns their
 * JSON objects as generic maps rather than typed classes.
 */
data class Category(
    @SerializedName("brands")
    val brands: List<Brand>,
    @SerializedName("countries")
    val countries: List<Any>,
    @SerializedName("coupons")
    val coupons: List<CategoryCoupon>,
    @SerializedName("mall")
    val mall: List<Mall>,
    @SerializedName("levels")
    val levels: List<Any>,
    @SerializedName("news")
    val news: List<News>,
    @SerializedName("store_areas")
    val store_areas: List<StoreArea>,
    @SerializedName("storys")
    val storys: List<Story>
)
