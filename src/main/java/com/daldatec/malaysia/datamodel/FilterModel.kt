package com.daldatec.malaysia.datamodel

/** A choice in a picker list: its key and the text shown for it. */
data class FilterModel(var filterTitle: String, var filterContent: String)
