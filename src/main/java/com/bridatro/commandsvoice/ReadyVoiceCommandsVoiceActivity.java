/*
 * Builds a full-screen list in code from the string-array resource that commands() returns. The
 * resource is read once in onCreate, and subclasses override only commands(), so which resource id
 * it returns decides every row shown.
 */
package com.bridatro.commandsvoice;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Lists ready voice commands for general requests. The apps and devices screens list theirs
 * through the same code with their own string-array.
 */
public class ReadyVoiceCommandsVoiceActivity extends AppCompatActivity {

    /**
     * Package-private hook that returns a resource id, not the strings; onCreate resolves it
     * through getResources().
     */
    int commands() {
        return R.array.voice_commands;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView list=new ListView(this);
        // simple_list_item_1 shows each string as one text row, in the order the array declares
        // them.
        list.setAdapter(new ArrayAdapter<>(this,android.R.layout.simple_list_item_1,getResources().getStringArray(commands())));
        setContentView(list);
    }
}
