/*
 * Gson-mapped game or card listing that carries game limits, point costs, image references and
 * event and redeem time windows as plain mutable fields. It implements Serializable, so an
 * instance can be written with Java serialization. Every field keeps its initializer default when
 * the JSON lacks its key.
 */
package com.daldatec.malaysia.datamodel.game

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class AllGameListModel : Serializable {
    @SerializedName("card_brand_id") var cardBrandId : Int = 0
    @SerializedName("card_id") var cardId : Int = 0
    @SerializedName("card_max_points") var cardMaxPoints : Int = 0
    @SerializedName("card_type") var cardType : Int = 0
    /**
     * These JSON keys use mixed case exactly as written. Gson matches SerializedName
     * case-sensitively, so normalizing game_DayMaxCount or game_dayMaxTimes would leave the field
     * at 0 without any error.
     */
    @SerializedName("game_DayMaxCount") var gameDayMaxCount : Int = 0
    @SerializedName("game_dayMaxTimes") var gameDayMaxTimes : Int = 0
    @SerializedName("game_id") var gameId : Int = 0
    @SerializedName("game_IsContinue") var gameIsContinue : Boolean = false
    @SerializedName("game_mbid") var gameMbid : Int = 0
    @SerializedName("game_personMaxTimes") var gamePersonMaxTimes : Int = 0
    @SerializedName("game_personNum") var gamePersonNum : Int = 0
    @SerializedName("game_Qualification") var gameQualification : Int = 0
    @SerializedName("game_use_point") var gameUsePoint : Int = 0
    @SerializedName("list_type") var listType : Int = 0
    @SerializedName("game_actName") var gameActName : String = ""
    @SerializedName("game_backgrImg") var gameBackgrImg : String = ""
    /**
     * Dates and datetimes are kept as unparsed strings, so ordering or comparing them needs
     * parsing first.
     */
    @SerializedName("game_begindate") var gameBegindate : String = ""
    @SerializedName("game_brief") var gameBrief : String = ""
    @SerializedName("game_enddate") var gameEnddate : String = ""
    @SerializedName("game_type") var gameType : String = ""
    /**
     * This is the only string declared nullable, so callers must handle null when the JSON sends
     * null for card_content.
     */
    @SerializedName("card_content") var cardContent : String? = ""
    @SerializedName("card_event_end_datetime") var cardEventEndDateTime : String = ""
    @SerializedName("card_event_start_datetime") var cardEventStartDateTime : String = ""
    @SerializedName("card_feature_card_image") var cardFeatureCardImage : String = ""
    @SerializedName("card_feature_detail_image") var cardFeatureDetailImage : String = ""
    @SerializedName("card_feature_image") var cardFeatureImage : String = ""
    @SerializedName("card_feature_image_small") var cardFeatureImageSmall : String = ""
    @SerializedName("card_redeem_end_datetime") var cardRedeemEndDateTime : String = ""
    @SerializedName("card_redeem_start_datetime") var cardRedeemStartDateTime : String = ""
    @SerializedName("card_title") var cardTitle : String = ""
}
