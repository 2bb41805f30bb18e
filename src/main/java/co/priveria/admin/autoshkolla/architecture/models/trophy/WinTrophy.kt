/*
 * Records a won trophy by its type name, under an id from DialogHelper.newId rather than the type
 * name. Its rows are therefore not keyed by type, as Trophy's are.
 */
package co.priveria.admin.autoshkolla.architecture.models.trophy

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import app.dialog.DialogHelper

import com.google.gson.GsonBuilder

@Entity(tableName = "win_trophy_table")
class WinTrophy {

    @PrimaryKey
    @ColumnInfo(name = "win_trophy_id")
    var id: String = ""
    var name : String = "''"

    override fun toString(): String = GsonBuilder().create().toJson(this)

    companion object {
        fun create(type: TrophyType): WinTrophy {
            val item = WinTrophy()
            item.id = DialogHelper.newId()
            item.name = type.name
            return item
        }
    }
}
