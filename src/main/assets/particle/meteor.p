meteor
- Duration -
lowMin: 2000.0
lowMax: 2000.0
- Image Path -
meteor.png
