package com.elvelix.madniqaida.madaniqaidahpro.youtube;

/** Lesson 8's video. */
public class Lesson8_Youtube extends YoutubeLesson {
}
