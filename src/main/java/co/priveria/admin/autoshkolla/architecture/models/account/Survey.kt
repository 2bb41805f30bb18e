/*
 * Holds one survey's answers; every field but happyValue may be null.
 */
package co.priveria.admin.autoshkolla.architecture.models.account

import app.sheet.ShareTarget

data class Survey(
    val affiliation: ShareTarget?,
    val hasDrivingSchool: Boolean?,
    val happyValue: Int,
    val drivingTextField: String?
)
