/*
 * Stores values and lists as JSON strings in one private SharedPreferences file, written with Gson
 * and read back by parsing the string and mapping it to a class the caller passes in. Both setters
 * wipe the whole file before writing, so only the most recently written tag survives.
 */
package com.daldatec.malaysia.tools

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.JsonParser
import java.util.ArrayList

class PoorPerformanceDataSave(mContext: Context, preferenceName: String?){
    //保存整个对象类
    val TAG = "DataSave"
    val preferences: SharedPreferences = mContext.getSharedPreferences(preferenceName, Context.MODE_PRIVATE)
    /**
     * One editor is created here and shared by both setters.
     */
    val editor: SharedPreferences.Editor = preferences.edit()


    /**
     * 存储对象数组
     * @param tag
     * @param datalist
     * @param <T>
    </T> */
    fun <T> setDataList(tag: String?, datalist: List<T>?) {
        // A null list writes nothing and keeps the earlier data.
        if (null == datalist) return
        val gson = Gson()
        val strJson = gson.toJson(datalist)
        // This clears every key in the file, not just tag, so after setDataList("a", list) and
        // then setData("b", x), getData("a") returns null.
        editor.clear() //清除之前的数据
        editor.putString(tag, strJson)
        editor.commit()
    }

    /**
     * 获取数组列表
     * @param tag
     * @param <T>
     * @return
    </T> */
    fun <T> getDataList(tag: String?, cls: Class<T>?): MutableList<T> {
        val datalist: MutableList<T> = ArrayList()
        // A missing key gives an empty list.
        val strJson = preferences.getString(tag, null) ?: return datalist
        try {
            val gson = Gson()
            val array = JsonParser().parse(strJson).asJsonArray
            for (elem in array) {
                datalist.add(gson.fromJson(elem, cls))
            }
        }catch (err: Exception){}
        return datalist
    }


    /**
     * 存储对象
     * @param tag
     * @param data
     * @param <T>
    </T> */
    fun <T> setData(tag: String?, data: T) {
        val gson = Gson()
        val strJson = gson.toJson(data)
        editor.clear() //清除之前的数据
        editor.putString(tag, strJson)
        editor.commit()
    }

    /**
     * 获取数据
     * @param tag
     * @param <T>
     * @return
    </T> */

    fun <T> getData(tag: String?, cls: Class<T>): T? {
        var data: T? = null
        val strJson = preferences.getString(tag, null) ?: return null
        try {
            val gson = Gson()
            // If parsing fails, data stays null.
            data = gson.fromJson(JsonParser().parse(strJson), cls)
        }catch (err: Exception){}

        return data
    }

}
