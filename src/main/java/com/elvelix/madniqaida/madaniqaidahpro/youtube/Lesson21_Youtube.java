package com.elvelix.madniqaida.madaniqaidahpro.youtube;

/** Lesson 21's video. */
public class Lesson21_Youtube extends YoutubeLesson {
}
