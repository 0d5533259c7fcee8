dispear5
- Duration -
lowMin: 600.0
lowMax: 600.0
- Image Path -
dispear.png
