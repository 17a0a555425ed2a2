/*
 * Sets up a demo screen with five buttons. Four of them open pages through calls on the instance
 * returned by MgspSdk.get(), each passing this activity. The fifth starts MgInfoActivity directly
 * with an explicit Intent.
 */
package com.brasazo.duanju

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.pelmebex.start.MgspSdk

class MainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(R.layout.activity_main)
        // Edge-to-edge drawing lets content run under the status and navigation bars, so the root
        // view is padded by the system bar insets. The insets are returned unconsumed, so child
        // views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        findViewById<Button>(R.id.btn1).setOnClickListener {
            MgspSdk.get().openMainPage(this)
        }
        findViewById<Button>(R.id.btn2).setOnClickListener {
            MgspSdk.get().openPlayletPage(this,true)
        }
        findViewById<Button>(R.id.btn3).setOnClickListener {
            MgspSdk.get().openFoundPage(this,true,true,true,"示例剧场")
        }

        findViewById<Button>(R.id.btn4).setOnClickListener {
            MgspSdk.get().openVideoPage(this)
        }

        findViewById<Button>(R.id.btn5).setOnClickListener {
            startActivity(Intent(this,MgInfoActivity::class.java))
        }

    }
}
