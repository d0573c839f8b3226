/*
 * A Serializable data holder for a drug list, side effects, body measures and recipe fields. Only
 * hasRecipe, recipeId and recipeImage are var, so only they can change after construction.
 */
package com.fenmefen.tumourhelper.bean

import java.io.Serializable

/**
 * hasRecipe is the only parameter with a default (1), so it can be omitted, but recipeId and
 * recipeImage must still be passed.
 */
data class LastUse(

    val name: String,

    val patient: String,

    val sideEffectLevel: List<SideEffect>,

    val cycle: Int,

    val creator: String,

    val cr: Float,

    val sent: Float,

    val weight: Float,

    val age: Int,

    val height: Float,

    val list: List<Drug>,

    val status: Int,

    val overallResponse: OverallResponse,

    val literature: List<String>,

    val prescriptionId: String,

    val nextTime: String,

    val beginTime: String,

    val objectId: String,
    
    var hasRecipe: Int = 1,

    var recipeId: String,

    var recipeImage: String


) : Serializable
