package com.elvelix.madniqaida.madaniqaidahpro.youtube;

/** Lesson 10's video. */
public class Lesson10_Youtube extends YoutubeLesson {
}
