/*
 * Opens UserTypeActivty and finishes at once, so it shows no layout of its own and stays off the
 * back stack.
 */
package com.bradarel.xzq_android.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

public class EmptyActivity  extends AppCompatActivity
{

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {

        super.onCreate(savedInstanceState);
        startActivity(new Intent(this,UserTypeActivty.class));
        finish();

    }
}
