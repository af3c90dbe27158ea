package com.brivotro.nepalilovestatuswithphotoes.Activity

import android.os.Bundle
import app.di.InjectedActivity
import com.brivotro.nepalilovestatuswithphotoes.R

/**
 * Hosts the navigation graph; its start destination is the home screen.
 */
class MainActivity : InjectedActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
    }
}
