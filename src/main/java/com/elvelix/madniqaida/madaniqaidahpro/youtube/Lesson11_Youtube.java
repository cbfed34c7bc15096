package com.elvelix.madniqaida.madaniqaidahpro.youtube;

/** Lesson 11's video. */
public class Lesson11_Youtube extends YoutubeLesson {
}
