package com.elvelix.madniqaida.madaniqaidahpro.youtube;

/** Lesson 3's video. */
public class Lesson3_Youtube extends YoutubeLesson {
}
