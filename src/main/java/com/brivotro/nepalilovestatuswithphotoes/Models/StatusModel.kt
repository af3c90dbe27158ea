/*
 * Plain value holder for a status text with its id and category.
 */
package com.brivotro.nepalilovestatuswithphotoes.Models

data class StatusModel(
    val id: Int,
    val status: String,
    val category: String

)
