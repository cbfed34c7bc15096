package com.elvelix.madniqaida.madaniqaidahpro.youtube;

/** Lesson 19's video. */
public class Lesson19_Youtube extends YoutubeLesson {
}
