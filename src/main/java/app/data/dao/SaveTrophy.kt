/*
 * Casts the holder's target to WinTrophyDao and runs a compiled DELETE bound to trophy.id inside
 * runInTransaction; an id with no matching row deletes nothing and still commits.
 */
package app.data.dao

import app.database.WinTrophyDao
import app.storage.DataDispatcher
import co.priveria.admin.autoshkolla.architecture.models.trophy.WinTrophy

/** A queued trophy the server has now taken: its win_trophy_table row is deleted. Blocks; run on IO. */
fun saveTrophy(winTrophies: DataDispatcher, trophy: WinTrophy) {
    val dao = winTrophies.target as WinTrophyDao
    dao.database.runInTransaction(Runnable {
        val statement = dao.database.compileStatement("DELETE FROM win_trophy_table WHERE win_trophy_id = ?")
        statement.bindString(1, trophy.id)
        statement.executeUpdateDelete()
    })
}
