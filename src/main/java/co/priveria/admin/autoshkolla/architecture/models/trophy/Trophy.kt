/*
 * Stores a trophy as a Room row whose type and collection date are kept as strings and decoded on
 * each read. The emoji falls back to a fixed placeholder until the trophy is collected.
 */
package co.priveria.admin.autoshkolla.architecture.models.trophy

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.bumptech.glide.AppHelpers

import java.util.Date

import com.google.gson.GsonBuilder

@Entity(tableName = "trophy_table")
class Trophy {

    @PrimaryKey
    @ColumnInfo(name = "trophy_id")
    var id: String = ""
    // will be from type enum
    var stringType : String? = null
    val type : TrophyType?
        get() {
            stringType?.let {
                // valueOf throws if the stored string names no TrophyType constant.
                return TrophyType.valueOf(it)
            } ?: kotlin.run {
                return null
            }
        }

    var collectedAt : String? = null
    val wonAt : Date?
        get() {
            collectedAt?.let {
                return AppHelpers.parseServerDate(it)
            } ?: kotlin.run {
                return null
            }
        }

    var isCollected : Boolean = false

    val emoji : String
    get() {
        val type = type
        // Both a missing type and an uncollected trophy show the placeholder, whatever the type.
        return if (type == null || !isCollected) "\uD83D\uDD12" else type.emoji
    }

    override fun toString(): String = GsonBuilder().create().toJson(this)

    companion object {
        fun createItem(type: TrophyType) : Trophy {
            val trophy = Trophy()
            // The id is the type name, so each type maps to at most one row.
            trophy.id = type.name
            trophy.stringType = type.name
            return trophy
        }
    }
}
