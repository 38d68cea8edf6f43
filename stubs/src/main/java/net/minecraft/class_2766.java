// Stand-in for the game's NoteBlockInstrument (class_2766).
package net.minecraft;

public enum class_2766 {
    field_12651
}
