package com.daldatec.malaysia.tools

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.daldatec.malaysia.datamodel.news.search.NewsResult

/** One row of the Home list: its view type, the news item it shows and its grid span. */
class MultipleItem(override val itemType: Int, val itemsBean: NewsResult?, val spanSize: Int) : MultiItemEntity
