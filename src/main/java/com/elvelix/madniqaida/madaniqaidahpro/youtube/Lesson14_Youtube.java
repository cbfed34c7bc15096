package com.elvelix.madniqaida.madaniqaidahpro.youtube;

/** Lesson 14's video. */
public class Lesson14_Youtube extends YoutubeLesson {
}
